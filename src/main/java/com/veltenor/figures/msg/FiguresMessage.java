/*
 * Contract for typed messages that carry an application id and a message id, and serialize to a
 * PuArray.
 */
package com.veltenor.figures.msg;

import com.nhb.common.data.PuArray;

import java.util.UUID;

public interface FiguresMessage {

	public UUID getMessageId();

	public UUID getApplicationId();

	public PuArray serialize();

	public int getType();
}
