/*
 * Response contract that fills itself from the raw element returned for a request.
 */
package com.veltenor.figures.msg;

import com.nhb.common.data.PuElement;

public interface FiguresRORspMessage {

	public void deserialize(PuElement raw);
}
