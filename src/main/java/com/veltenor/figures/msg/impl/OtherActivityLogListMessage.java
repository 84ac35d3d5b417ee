/*
 * Carries a batch of other-activity log entries in a single message. After the common header, each
 * entry is written as one nested PuArray of its own fields, and reading builds one
 * OtherActivityLogMessage per nested array. Nested entries carry no ids on the wire, so toBeans
 * gives every bean the application id of the list.
 */
package com.veltenor.figures.msg.impl;

import com.nhb.common.data.PuArray;
import com.nhb.common.data.PuArrayList;
import com.nhb.common.data.PuValue;
import com.veltenor.figures.MessageType;
import com.veltenor.figures.bean.OtherActivityLogBean;
import com.veltenor.figures.msg.AbstractFiguresMessage;

import java.util.ArrayList;
import java.util.List;

public class OtherActivityLogListMessage extends AbstractFiguresMessage {

	private List<OtherActivityLogMessage> messages;

	public OtherActivityLogListMessage() {
		super(MessageType.OTHER_ACTIVITY_LOG_LIST.getId());
	}

	@Override
	protected void readPuArray(PuArray puArray) {
		this.messages = new ArrayList<>();
		for (PuValue puValue : puArray) {
			OtherActivityLogMessage logMsg = new OtherActivityLogMessage();
			// Only the entry's fields are read; its message id and application id stay unset.
			logMsg.readPuArray(puValue.getPuArray());
			this.messages.add(logMsg);
		}
	}

	@Override
	protected void writePuArray(PuArray puArray) {
		// messages must be set before serialize; readPuArray always sets it, but a new instance
		// starts with null.
		for (OtherActivityLogMessage msg : this.messages) {
			PuArray arr = new PuArrayList();
			msg.writePuArray(arr);
			puArray.addFrom(arr);
		}
	}

	public List<OtherActivityLogBean> toBeans() {
		// Same precondition as writePuArray: messages must already be set or read.
		List<OtherActivityLogBean> beans = new ArrayList<>(this.messages.size());
		for (OtherActivityLogMessage msg : this.messages) {
			OtherActivityLogBean bean = msg.toBean();
			bean.setAppId(this.getApplicationId());
			beans.add(bean);
		}
		return beans;
	}

	public List<OtherActivityLogMessage> getMessages() {
		return messages;
	}

	public void setMessages(List<OtherActivityLogMessage> messages) {
		this.messages = messages;
	}
}
