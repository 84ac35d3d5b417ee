/*
 * Carries a batch of user-activity log entries. After the common header, each entry is written as
 * one nested PuArray, and reading builds one UserActivityLogMessage per nested array. toBeans
 * turns the entries into beans that carry the application id of the list.
 */
package com.veltenor.figures.msg.impl;

import com.nhb.common.data.PuArray;
import com.nhb.common.data.PuArrayList;
import com.nhb.common.data.PuValue;
import com.veltenor.figures.MessageType;
import com.veltenor.figures.bean.UserActivityLogBean;
import com.veltenor.figures.msg.AbstractFiguresMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UserActivityLogListMessage extends AbstractFiguresMessage {

	private List<UserActivityLogMessage> messages;

	public UserActivityLogListMessage() {
		super(MessageType.USER_ACTIVITY_LOG_LIST.getId());
	}

	@Override
	protected void readPuArray(PuArray puArray) {
		this.messages = new ArrayList<>();
		for (PuValue puValue : puArray) {
			UserActivityLogMessage logMsg = new UserActivityLogMessage();
			// Only entry fields are read; the entry's own ids stay unset.
			logMsg.readPuArray(puValue.getPuArray());
			this.messages.add(logMsg);
		}
	}

	@Override
	protected void writePuArray(PuArray puArray) {
		// messages must be set before serialize, since a new instance holds null.
		for (UserActivityLogMessage msg : this.messages) {
			PuArray arr = new PuArrayList();
			msg.writePuArray(arr);
			puArray.addFrom(arr);
		}
	}

	public List<UserActivityLogBean> toBeans() {
		// An unset list yields an empty immutable list instead of failing.
		if (this.messages == null) {
			return Collections.emptyList();
		}
		List<UserActivityLogBean> list = new ArrayList<>(this.messages.size());
		for (UserActivityLogMessage msg : this.messages) {
			UserActivityLogBean bean = msg.toBean();
			// Replaces the entry's application id, which is unset for entries read from nested
			// arrays, with the list's id.
			bean.setAppId(this.getApplicationId());
			list.add(bean);
		}
		return list;
	}

	public List<UserActivityLogMessage> getMessages() {
		return messages;
	}

	public void setMessages(List<UserActivityLogMessage> messages) {
		this.messages = messages;
	}
}
