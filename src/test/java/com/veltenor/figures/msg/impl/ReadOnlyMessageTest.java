/*
 * Tests read-only messages directly, without FiguresMessageUtil. It checks the PuObject command
 * that a scan request builds, fills that request's response from a hand-built answer, and reads
 * the login-days response with and without data.
 */
package com.veltenor.figures.msg.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.nhb.common.data.PuArray;
import com.nhb.common.data.PuArrayList;
import com.nhb.common.data.PuObject;
import com.nhb.common.utils.Converter;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class ReadOnlyMessageTest {

	@Test
	void activeUserScanSerializesAndReadsItsResponse() {
		UserActiveScanReqMessage request = new UserActiveScanReqMessage();
		request.setCursor("");
		request.setSize(50);
		request.setFromVip(2L);
		request.setBundleNames("com.game");
		PuObject command = request.serialize();
		assertEquals("scan-active-user", command.getString("command", null));
		// An empty cursor is left out of the command rather than sent as an empty string; a later
		// page sends the cursor that the previous answer returned.
		assertNull(command.getString("cursor", null));
		assertEquals(50, command.getInteger("size", -1));
		assertEquals(2, command.getInteger("fromVip", -1));
		// toVip was never set, so the key is absent and getInteger falls back to the default -1.
		assertEquals(-1, command.getInteger("toVip", -1));
		assertEquals("com.game", command.getString("bundleName", null));

		request.setCursor("page-2");
		assertEquals("page-2", request.serialize().getString("cursor", null));

		UUID first = UUID.randomUUID();
		UUID second = UUID.randomUUID();
		PuArray ids = new PuArrayList();
		// The ids go in as 16-byte arrays, the form in which the response reads "data".
		ids.addFrom(Converter.uuidToBytes(first), Converter.uuidToBytes(second));
		PuObject answer = new PuObject();
		answer.setString("cursor", "page-3");
		answer.setPuArray("data", ids);
		// The request supplies the response object that its answer is read into.
		UserActiveScanRspMessage response = (UserActiveScanRspMessage) request.responseMessage();
		response.deserialize(answer);
		assertEquals("page-3", response.getCursor());
		assertEquals(List.of(first, second), response.getUserIds());
	}

	@Test
	void continuesLoginDaysReadsDataOrZero() {
		PuObject answer = new PuObject();
		answer.setInteger("data", 5);
		ContinuesLoginDaysRspMessage response = new ContinuesLoginDaysRspMessage();
		response.deserialize(answer);
		assertEquals(5, response.getDays());
		// An answer without "data" sets days back to 0 rather than keeping the earlier 5.
		response.deserialize(new PuObject());
		assertEquals(0, response.getDays());
	}
}
