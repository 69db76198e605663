package unnamed;

import java.util.UUID;

import me.tx.newreward.entity.fim.FMessage;

/** Counts the message screens in front (each entry asks for a sync), and makes local messages. */
public class ChatRoomManager {
    private static final ChatRoomManager INSTANCE = new ChatRoomManager();
    private int inRoom;

    public static ChatRoomManager Instance() {
        return INSTANCE;
    }

    /** Entering asks the conversation list to sync with the server. */
    public void inChatRoom() {
        synchronized (this) { inRoom++; }
        Messenger.getDefault().send(inRoom, "FIM_SYNC");
    }

    public synchronized void outChatRoom() {
        if (inRoom > 0) inRoom--;
    }

    /** A new message from fromUser to toUser in the conversation, stamped now and not yet sent. */
    public FMessage createMessage(String fromUser, String toUser, String convId, boolean isLocal) {
        FMessage m = new FMessage();
        m.setId(UUID.randomUUID().toString());
        m.setFromUser(fromUser);
        m.setToUser(toUser);
        m.setConversationId(convId);
        m.setIsLocal(isLocal ? 1 : 0);
        m.setSendTime(System.currentTimeMillis() / 1000);
        return m;
    }

    /** The id of the conversation between two users: both ids, the smaller first. */
    public static String convId(String a, String b) {
        return Long.parseLong(a) < Long.parseLong(b) ? a + "_" + b : b + "_" + a;
    }
}
