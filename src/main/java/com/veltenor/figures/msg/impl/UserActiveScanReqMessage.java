/*
 * Builds a scan-active-user request as a PuObject. The command key is always set, while cursor,
 * size, the VIP range and bundle names are added only when present, so absent filters are left off
 * the object. The matching response is a UserActiveScanRspMessage.
 */
package com.veltenor.figures.msg.impl;

import com.google.common.base.Strings;
import com.nhb.common.data.PuObject;
import com.veltenor.figures.msg.FiguresROReqMessage;
import com.veltenor.figures.msg.FiguresRORspMessage;

import lombok.Data;

@Data
public class UserActiveScanReqMessage implements FiguresROReqMessage {

    private static final String BUNDLE_NAME = "bundleName";

    private static final String TO_VIP = "toVip";

    private static final String FROM_VIP = "fromVip";

    private static final String SIZE = "size";

    private static final String CURSOR = "cursor";

    /**
     * The type is sent under the key "command", not "type".
     */
    private static final String TYPE = "command";

    private String type = "scan-active-user";
    private String cursor;
    private Integer size;
    private Long fromVip;
    private Long toVip;
    /**
     * Sent under the singular key "bundleName".
     */
    private String bundleNames;

    @Override
    public PuObject serialize() {
        PuObject pu = new PuObject();
        pu.setString(TYPE, this.type);
        // An empty string counts as absent, the same as null.
        if (!Strings.isNullOrEmpty(this.cursor))
            pu.setString(CURSOR, this.cursor);
        if (this.size != null)
            pu.setInteger(SIZE, this.size);
        if (this.fromVip != null)
            pu.setLong(FROM_VIP, this.fromVip);
        if (this.toVip != null)
            pu.setLong(TO_VIP, this.toVip);
        if (!Strings.isNullOrEmpty(this.bundleNames))
            pu.setString(BUNDLE_NAME, this.bundleNames);
        return pu;
    }

    @Override
    public FiguresRORspMessage responseMessage() {
        return new UserActiveScanRspMessage();
    }
}
