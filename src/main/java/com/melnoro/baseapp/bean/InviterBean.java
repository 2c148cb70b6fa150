/*
 * Holds one inviter record as read-only strings: user id, avatar, nickname, level name and invite
 * time. The id and time are text, so any numeric or date use needs parsing by the caller.
 */
package com.melnoro.baseapp.bean;

/**
 * An inviter (GET /api/partner/get_invite, /api/partner/search_user).
 */
public class InviterBean {
    private String inviteUserId;
    private String avatar;
    private String nickname;
    private String name; // level name
    private String inviteTime;

    public String getInviteUserId() {
        return inviteUserId;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getName() {
        return name;
    }

    public String getInviteTime() {
        return inviteTime;
    }
}
