/*
 * Carries a user-location report: a timestamp, a location code, an interval and five lists of user
 * UUIDs, bundles, bets, usernames and oses, encoded to and from a PuArray. writePuArray appends
 * eight values in a fixed order, and readPuArray takes them from the front in that same order, so
 * the two methods must change together.
 */
package com.veltenor.figures.msg.impl;

import com.nhb.common.data.PuArray;
import com.nhb.common.data.PuArrayList;
import com.nhb.common.data.PuValue;
import com.nhb.common.utils.Converter;
import com.veltenor.figures.MessageType;
import com.veltenor.figures.msg.AbstractFiguresMessage;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@ToString
@EqualsAndHashCode(callSuper = true)
public class UserLocationMessage extends AbstractFiguresMessage {

    @Getter
    @Setter
    private long timestamp;

    @Getter
    @Setter
    private int location;

    @Getter
    @Setter
    private long interval;

    /**
     * The lists start empty so a fresh instance can be written at once; they must not be set to
     * null, since writePuArray iterates each one.
     */
    @Getter
    @Setter
    private List<UUID> userIds = new ArrayList<>(0);

    @Getter
    @Setter
    private List<String> bundles = new ArrayList<>(0);

    @Getter
    @Setter
    private List<Long> bets = new ArrayList<>(0);

    @Getter
    @Setter
    private List<String> usernames = new ArrayList<>(0);

    @Getter
    @Setter
    private List<Integer> oses = new ArrayList<>(0);


    public UserLocationMessage() {
        super(MessageType.USER_LOCATION.getId());
    }

    @Override
    protected void readPuArray(PuArray puArray) {
        // Each remove(0) takes the head element, so fields are read strictly in the order
        // writePuArray appends them, and the passed array shrinks as it is read.
        this.timestamp = puArray.remove(0).getLong();
        this.location = puArray.remove(0).getInteger();

        this.interval = puArray.remove(0).getLong();

        PuArray userIdArr = puArray.remove(0).getPuArray();
        this.userIds = new ArrayList<>();
        for (PuValue e : userIdArr) {
            // Each element holds raw bytes, turned back into a UUID to mirror uuidToBytes on
            // write.
            this.userIds.add(Converter.bytesToUUID(e.getRaw()));
        }
        PuArray bundleArr = puArray.remove(0).getPuArray();
        this.bundles = new ArrayList<>();
        for (PuValue e : bundleArr) {
            this.bundles.add(e.getString());
        }

        PuArray betArr = puArray.remove(0).getPuArray();
        this.bets = new ArrayList<>(betArr.size());
        for (PuValue e : betArr) {
            this.bets.add(e.getLong());
        }
        // usernames and oses may be missing when the sender uses another message version
        try {
            PuArray usernameArr = puArray.remove(0).getPuArray();
            this.usernames = new ArrayList<>(usernameArr.size());
            for (PuValue e : usernameArr) {
                this.usernames.add(e.getString());
            }
            PuArray osArr = puArray.remove(0).getPuArray();
            this.oses = new ArrayList<>(osArr.size());
            for (PuValue e : osArr) {
                this.oses.add(e.getInteger());
            }
        } catch (Exception e) {
            // If the array ends after bets, the failure is only logged, and usernames and oses
            // keep their prior values, which are empty lists on a new instance; if usernames are
            // read but oses fail, only oses keep theirs.
            getLogger().debug("conflict version", e);
        }
    }

    @Override
    protected void writePuArray(PuArray puArray) {
        PuArray userIdArr = new PuArrayList();
        for (UUID userId : this.userIds) {
            // UUIDs travel as raw bytes.
            userIdArr.addFrom(Converter.uuidToBytes(userId));
        }
        PuArray bundleArr = new PuArrayList();
        for (String bundle : this.bundles) {
            bundleArr.addFrom(bundle);
        }
        PuArray betArr = new PuArrayList();
        for (Long bet : this.bets) {
            betArr.addFrom(bet);
        }
        PuArray usernameArr = new PuArrayList();
        for (String username : this.usernames) {
            usernameArr.addFrom(username);
        }
        PuArray osArr = new PuArrayList();
        for (Integer os : this.oses) {
            osArr.addFrom(os);
        }
        // This call fixes the layout readPuArray expects: timestamp, location, interval, then the
        // five lists in this order.
        puArray.addFrom(this.timestamp, this.location, this.interval, userIdArr, bundleArr, betArr, usernameArr, osArr);
    }

}
