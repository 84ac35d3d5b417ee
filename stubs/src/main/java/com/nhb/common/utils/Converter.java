// Stand-in for nhb-common's Converter (nhb-common is served by no registry here): UUIDs to and from 16 bytes.
package com.nhb.common.utils;

import java.nio.ByteBuffer;
import java.util.UUID;

public class Converter {

	public static byte[] uuidToBytes(UUID uuid) {
		return ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits()).putLong(uuid.getLeastSignificantBits())
				.array();
	}

	public static UUID bytesToUUID(byte[] bytes) {
		ByteBuffer buffer = ByteBuffer.wrap(bytes);
		return new UUID(buffer.getLong(), buffer.getLong());
	}
}
