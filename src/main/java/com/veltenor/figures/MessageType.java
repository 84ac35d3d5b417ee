/*
 * Maps each integer message type id to the FiguresMessage class that represents it. Each constant
 * pairs one id (1 to 5) with one class, and getMessageClass turns an id back into its class.
 */
package com.veltenor.figures;

import com.veltenor.figures.msg.FiguresMessage;
import com.veltenor.figures.msg.impl.OtherActivityLogListMessage;
import com.veltenor.figures.msg.impl.OtherActivityLogMessage;
import com.veltenor.figures.msg.impl.UserActivityLogListMessage;
import com.veltenor.figures.msg.impl.UserActivityLogMessage;
import com.veltenor.figures.msg.impl.UserLocationMessage;

public enum MessageType {

	USER_ACTIVITY_LOG(1, UserActivityLogMessage.class),
	USER_ACTIVITY_LOG_LIST(2, UserActivityLogListMessage.class),
	OTHER_ACTIVITY_LOG(3, OtherActivityLogMessage.class),
	OTHER_ACTIVITY_LOG_LIST(4, OtherActivityLogListMessage.class),
	USER_LOCATION(5, UserLocationMessage.class);

	private final int id;
	private final Class<? extends FiguresMessage> messageClass;

	private MessageType(int id, Class<? extends FiguresMessage> messageClass) {
		this.id = id;
		this.messageClass = messageClass;
	}

	public int getId() {
		return id;
	}

	/**
	 * Scans every constant and returns the class of the first whose id matches. An id no constant
	 * carries, such as 42, ends in an IllegalArgumentException whose message includes the id.
	 */
	public static Class<? extends FiguresMessage> getMessageClass(int id) {
		for (MessageType type : values()) {
			if (type.id == id) {
				return type.messageClass;
			}
		}
		throw new IllegalArgumentException("unknown message type: " + id);
	}
}
