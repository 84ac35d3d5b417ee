/*
 * A single other-activity log entry. After the common header it writes four fields in a fixed
 * order: activity type, content, description, timestamp. readPuArray reads them back in that same
 * order, and toBean copies them, together with the header ids, into an OtherActivityLogBean. The
 * list message reuses writePuArray and readPuArray directly for its nested entries.
 */
package com.veltenor.figures.msg.impl;

import com.nhb.common.data.PuArray;
import com.veltenor.figures.MessageType;
import com.veltenor.figures.bean.OtherActivityLogBean;
import com.veltenor.figures.msg.AbstractFiguresMessage;

public class OtherActivityLogMessage extends AbstractFiguresMessage {

	private int activityType;
	private String content;
	private String description;
	private long timestamp;

	public OtherActivityLogMessage() {
		super(MessageType.OTHER_ACTIVITY_LOG.getId());
	}

	@Override
	protected void readPuArray(PuArray puArray) {
		// Each remove(0) takes the current head, so this order must match writePuArray exactly.
		// For example, [3, "c", "d", 1000] gives activityType 3, content "c", description "d" and
		// timestamp 1000.
		this.activityType = puArray.remove(0).getInteger();
		this.content = puArray.remove(0).getString();
		this.description = puArray.remove(0).getString();
		this.timestamp = puArray.remove(0).getLong();
	}

	@Override
	protected void writePuArray(PuArray puArray) {
		// Adding or reordering a field here needs the same change in readPuArray, and it also
		// changes the nested layout of list messages.
		puArray.addFrom(this.activityType, this.content, this.description, this.timestamp);
	}

	public OtherActivityLogBean toBean() {
		OtherActivityLogBean bean = new OtherActivityLogBean();
		bean.setMessageId(this.getMessageId());
		bean.setActivityType(this.activityType);
		bean.setAppId(this.getApplicationId());
		bean.setContent(this.content);
		bean.setDescription(this.description);
		bean.setTimestamp(this.timestamp);
		return bean;
	}

	public void setActivityType(int activityType) {
		this.activityType = activityType;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public int getActivityType() {
		return activityType;
	}

	public String getContent() {
		return content;
	}

	public String getDescription() {
		return description;
	}

	public long getTimestamp() {
		return timestamp;
	}
}
