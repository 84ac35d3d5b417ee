/*
 * Reads the answer to an active-user scan: a PuObject with an optional paging cursor and a "data"
 * array whose elements each hold 16 raw bytes, turned one by one into UUIDs.
 */
package com.veltenor.figures.msg.impl;

import com.nhb.common.data.PuElement;
import com.nhb.common.data.PuObject;
import com.nhb.common.data.PuValue;
import com.nhb.common.utils.Converter;
import com.veltenor.figures.msg.FiguresRORspMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import lombok.Data;

@Data
public class UserActiveScanRspMessage implements FiguresRORspMessage {

	private String cursor;
	private List<UUID> userIds;

	@Override
	public void deserialize(PuElement raw) {
		PuObject pu = (PuObject) raw;
		// The cursor stays null when the answer carries none.
		this.cursor = pu.getString("cursor", null);
		this.userIds = new ArrayList<>();
		// The order of the ids follows the order of the array.
		for (PuValue value : pu.getPuArray("data")) {
			this.userIds.add(Converter.bytesToUUID(value.getRaw()));
		}
	}
}
