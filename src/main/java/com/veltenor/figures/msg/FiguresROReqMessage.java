/*
 * Request contract with a string type that serializes to a PuObject and supplies the response
 * object it expects back.
 */
package com.veltenor.figures.msg;

import com.nhb.common.data.PuObject;

public interface FiguresROReqMessage {

	public String getType();

	public void setType(String type);

	public FiguresRORspMessage responseMessage();

	public PuObject serialize();
}
