/*
 * Carries a token, a JSON array of member ids and a conversation type, and rejects a null for any
 * of them at construction. The getters return the stored references, so the JSONArray stays
 * mutable to anyone holding it.
 */
package com.garletix.worldnoor.model;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;

public final class CreateConversationRequestBody {
    public final JSONArray getMember_ids() {
        return this.member_ids;
    }

    public final String getToken() {
        return this.token;
    }

    private final String conversation_type;
    private final JSONArray member_ids;
    private final String token;

    /**
     * Arguments arrive as token, members, type, which is not the order the fields are declared in.
     */
    public CreateConversationRequestBody(String token, JSONArray member_ids, String conversation_type) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(member_ids, "member_ids");
        Intrinsics.checkNotNullParameter(conversation_type, "conversation_type");
        this.token = token;
        this.member_ids = member_ids;
        this.conversation_type = conversation_type;
    }

    public final String getConversation_type() {
        return this.conversation_type;
    }
}
