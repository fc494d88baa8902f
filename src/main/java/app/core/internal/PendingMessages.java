package app.core.internal;

import java.util.ArrayList;

/**
 * Pairs an owner with a message list seeded with the constructor's message.
 */
public final class PendingMessages {

    public final ViewHolderInfo owner;
    public final ArrayList messages;

    public PendingMessages(ViewHolderInfo owner, String message) {
        this.messages = new ArrayList();
        this.owner = owner;
        this.messages.add(message);
    }
}
