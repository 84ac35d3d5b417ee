/*
 * Reads a day count from the integer under "data" in a PuObject response, using 0 when the key is
 * absent. Lombok supplies the accessors, and a raw element that is not a PuObject makes the cast
 * throw.
 */
package com.veltenor.figures.msg.impl;

import com.nhb.common.data.PuElement;
import com.nhb.common.data.PuObject;
import com.veltenor.figures.msg.FiguresRORspMessage;

import lombok.Data;

@Data
public class ContinuesLoginDaysRspMessage implements FiguresRORspMessage {

	private int days;

	@Override
	public void deserialize(PuElement raw) {
		PuObject pu = (PuObject) raw;
		this.days = pu.getInteger("data", 0);
	}
}
