/*
 * Sets the package-private ids of messages from outside the package, and rebuilds messages from
 * arrays. deserialize strips the leading type, looks up its class in MessageType and creates an
 * instance with the no-arg constructor. For AbstractFiguresMessage subclasses it then fills the
 * ids and fields from what remains.
 */
package com.veltenor.figures.msg;

import com.nhb.common.data.PuArray;
import com.veltenor.figures.MessageType;

import java.util.UUID;

public class FiguresMessageUtil {

	public static void autoMessageId(AbstractFiguresMessage message) {
		message.setMessageId(UUID.randomUUID());
	}

	public static void setAppId(AbstractFiguresMessage message, UUID appId) {
		message.setApplicationId(appId);
	}

	public static FiguresMessage deserialize(PuArray data) throws Exception {
		// Removing the type here mutates the caller's array and leaves it in the shape fromPuArray
		// expects.
		int messageType = data.remove(0).getInteger();
		Class<? extends FiguresMessage> clazz = MessageType.getMessageClass(messageType);
		FiguresMessage instance = clazz.newInstance();
		if (instance instanceof AbstractFiguresMessage) {
			((AbstractFiguresMessage) instance).fromPuArray(data);
		}
		return instance;
	}
}
