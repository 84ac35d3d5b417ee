/*
 * Round-trip tests for FiguresMessageUtil. stamp gives a message the shared application id and a
 * generated message id and serializes it to a PuArray; roundTrip then deserializes that array and
 * checks that both ids came back. Stamping changes the sent message itself, so comparing its bean
 * afterwards includes the ids. Further cases cover an older UserLocationMessage that lacks its two
 * trailing lists, and a type id that no MessageType carries.
 */
package com.veltenor.figures.msg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.nhb.common.data.PuArray;
import com.nhb.common.data.PuArrayList;
import com.veltenor.figures.bean.OtherActivityLogBean;
import com.veltenor.figures.bean.UserActivityLogBean;
import com.veltenor.figures.msg.impl.OtherActivityLogListMessage;
import com.veltenor.figures.msg.impl.OtherActivityLogMessage;
import com.veltenor.figures.msg.impl.UserActivityLogListMessage;
import com.veltenor.figures.msg.impl.UserActivityLogMessage;
import com.veltenor.figures.msg.impl.UserLocationMessage;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class FiguresMessageUtilTest {

	/**
	 * One random application id is shared by every test, so each test can check that the id read
	 * back is this one.
	 */
	private static final UUID APP_ID = UUID.randomUUID();

	private static PuArray stamp(AbstractFiguresMessage message) {
		// These calls set the ids on the caller's own object, so the sent message and the
		// serialized copy carry the same message id.
		FiguresMessageUtil.setAppId(message, APP_ID);
		FiguresMessageUtil.autoMessageId(message);
		return message.serialize();
	}

	@SuppressWarnings("unchecked")
	private static <T extends FiguresMessage> T roundTrip(T message) throws Exception {
		// If deserialize returns another class, the unchecked cast to T does not fail here; the
		// ClassCastException appears where the caller uses the result as T.
		T read = (T) FiguresMessageUtil.deserialize(stamp((AbstractFiguresMessage) message));
		assertEquals(message.getMessageId(), read.getMessageId());
		assertEquals(APP_ID, read.getApplicationId());
		return read;
	}

	/**
	 * Leaves userId, referenceId and timestamp unset, so each test decides whether the ids are
	 * present.
	 */
	private static UserActivityLogMessage userLog(String content) {
		UserActivityLogMessage log = new UserActivityLogMessage();
		log.setActivityType(7);
		log.setContent(content);
		log.setUserName("alice");
		log.setOs(2);
		log.setMoney(1000);
		log.setVip(3);
		log.setNickname("al");
		return log;
	}

	private static OtherActivityLogMessage otherLog(String content) {
		OtherActivityLogMessage log = new OtherActivityLogMessage();
		log.setActivityType(4);
		log.setContent(content);
		log.setDescription("desc");
		log.setTimestamp(123L);
		return log;
	}

	@Test
	void userActivityLogWithIdsBecomesBean() throws Exception {
		UserActivityLogMessage sent = userLog("login");
		sent.setUserId(UUID.randomUUID());
		sent.setReferenceId(UUID.randomUUID());
		UserActivityLogBean bean = roundTrip(sent).toBean();
		// the sent message is stamped by now, so every property of the bean must come back
		assertEquals(sent.toBean(), bean);
	}

	@Test
	void userActivityLogWithoutIdsReadsNullIds() throws Exception {
		// Unset ids must read back as null, while the other fields still arrive.
		UserActivityLogBean bean = roundTrip(userLog("guest")).toBean();
		assertNull(bean.getUserId());
		assertNull(bean.getReferenceId());
		assertEquals("alice", bean.getUserName());
	}

	@Test
	void userActivityLogListGivesBeansWithListAppId() throws Exception {
		UserActivityLogListMessage sent = new UserActivityLogListMessage();
		// The entries themselves are never stamped; only the list message is.
		sent.setMessages(List.of(userLog("a"), userLog("b")));
		List<UserActivityLogBean> beans = roundTrip(sent).toBeans();
		assertEquals(2, beans.size());
		assertEquals("a", beans.get(0).getContent());
		assertEquals("b", beans.get(1).getContent());
		// Every bean must still carry APP_ID, which it can only take from the list message.
		assertTrue(beans.stream().allMatch(bean -> APP_ID.equals(bean.getAppId())));
	}

	@Test
	void otherActivityLogBecomesBean() throws Exception {
		OtherActivityLogMessage sent = otherLog("open");
		OtherActivityLogBean bean = roundTrip(sent).toBean();
		assertEquals(sent.toBean(), bean);
		assertEquals(APP_ID, bean.getAppId());
	}

	@Test
	void otherActivityLogListGivesBeansWithListAppId() throws Exception {
		OtherActivityLogListMessage sent = new OtherActivityLogListMessage();
		sent.setMessages(List.of(otherLog("x"), otherLog("y")));
		List<OtherActivityLogBean> beans = roundTrip(sent).toBeans();
		assertEquals(2, beans.size());
		assertEquals("y", beans.get(1).getContent());
		assertEquals(123L, beans.get(1).getTimestamp());
		assertTrue(beans.stream().allMatch(bean -> APP_ID.equals(bean.getAppId())));
	}

	private static UserLocationMessage location() {
		UserLocationMessage location = new UserLocationMessage();
		location.setTimestamp(99L);
		location.setLocation(3);
		location.setInterval(60L);
		// Each list holds two entries, so a read back in the wrong order or a lost element fails
		// the equality checks.
		location.setUserIds(List.of(UUID.randomUUID(), UUID.randomUUID()));
		location.setBundles(List.of("b1", "b2"));
		location.setBets(List.of(10L, 20L));
		location.setUsernames(List.of("u1", "u2"));
		location.setOses(List.of(1, 2));
		return location;
	}

	@Test
	void userLocationRoundTrip() throws Exception {
		UserLocationMessage sent = location();
		UserLocationMessage read = roundTrip(sent);
		assertEquals(99L, read.getTimestamp());
		assertEquals(3, read.getLocation());
		assertEquals(60L, read.getInterval());
		assertEquals(sent.getUserIds(), read.getUserIds());
		assertEquals(sent.getBundles(), read.getBundles());
		assertEquals(sent.getBets(), read.getBets());
		assertEquals(sent.getUsernames(), read.getUsernames());
		assertEquals(sent.getOses(), read.getOses());
	}

	@Test
	void userLocationFromOlderSenderLacksUsernamesAndOses() throws Exception {
		UserLocationMessage sent = location();
		PuArray array = stamp(sent);
		// Dropping the last two elements imitates an older sender. The test expects those to be
		// the usernames and oses, so serialization must keep them as the last two elements.
		array.remove(array.size() - 1);
		array.remove(array.size() - 1);
		UserLocationMessage read = (UserLocationMessage) FiguresMessageUtil.deserialize(array);
		assertEquals(sent.getUserIds(), read.getUserIds());
		assertEquals(sent.getBets(), read.getBets());
		// Absent lists read back as empty lists rather than null.
		assertTrue(read.getUsernames().isEmpty());
		assertTrue(read.getOses().isEmpty());
	}

	@Test
	void unknownMessageTypeIsRefused() {
		PuArray array = new PuArrayList();
		// The array holds only the type id 42, which no MessageType carries, so deserialize must
		// refuse it and name 42 in the message.
		array.addFrom(42);
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> FiguresMessageUtil.deserialize(array));
		assertTrue(e.getMessage().contains("42"));
	}
}
