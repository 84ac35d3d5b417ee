/*
 * Gives every figures message one shared wire frame. serialize writes the integer type, then the
 * application and message UUIDs as byte arrays, then lets the subclass append its own fields
 * through writePuArray. fromPuArray reverses this on an array whose type has already been taken
 * off: it consumes the two UUID entries, then hands the remainder to readPuArray.
 */
package com.veltenor.figures.msg;

import com.nhb.common.BaseLoggable;
import com.nhb.common.data.PuArray;
import com.nhb.common.data.PuArrayList;
import com.nhb.common.utils.Converter;

import java.util.UUID;

public abstract class AbstractFiguresMessage extends BaseLoggable implements FiguresMessage {

	private final int type;
	private UUID applicationId;
	private UUID messageId;

	public AbstractFiguresMessage(int type) {
		this.type = type;
	}

	@Override
	public final PuArray serialize() {
		PuArray puArray = new PuArrayList();
		puArray.addFrom(type, Converter.uuidToBytes(this.applicationId), Converter.uuidToBytes(this.messageId));
		this.writePuArray(puArray);
		return puArray;
	}

	// the leading message type is expected to have been removed already
	public final void fromPuArray(PuArray puArray) {
		// remove(0) shifts the array each time, so these two calls read the application id and
		// then the message id, matching the order serialize writes them in.
		this.applicationId = Converter.bytesToUUID(puArray.remove(0).getRaw());
		this.messageId = Converter.bytesToUUID(puArray.remove(0).getRaw());
		// By this point only the subclass fields are left in the array, so readPuArray can consume
		// from index 0 as well.
		this.readPuArray(puArray);
	}

	protected abstract void readPuArray(PuArray puArray);

	protected abstract void writePuArray(PuArray puArray);

	@Override
	public UUID getApplicationId() {
		return applicationId;
	}

	/**
	 * This setter and setMessageId are package-private, so code outside this package sets the ids
	 * through FiguresMessageUtil.
	 */
	void setApplicationId(UUID applicationId) {
		this.applicationId = applicationId;
	}

	@Override
	public UUID getMessageId() {
		return messageId;
	}

	void setMessageId(UUID messageId) {
		this.messageId = messageId;
	}

	@Override
	public int getType() {
		return type;
	}
}
