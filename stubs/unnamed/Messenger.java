// Stand-in for MVVMHabit's bus Messenger (renamed into package unnamed): delivers a message to the receivers
// registered under its token and type.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Receivers stay until unregister drops that recipient's; send runs each one whose token equals
 * and whose type fits the message, outside the lock, on the caller's thread.
 */
public class Messenger {
    private static final Messenger DEFAULT = new Messenger();

    private static class Receiver {
        final Object recipient;
        final Object token;
        final Class<?> type;
        final BindingConsumer<Object> consumer;

        Receiver(Object recipient, Object token, Class<?> type, BindingConsumer<Object> consumer) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.consumer = consumer;
        }
    }

    private final List<Receiver> receivers = new ArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> consumer) {
        receivers.add(new Receiver(recipient, token, tClass, (BindingConsumer<Object>) consumer));
    }

    public <T> void send(T message, Object token) {
        List<Receiver> targets = new ArrayList<>();
        synchronized (this) {
            for (Receiver r : receivers) {
                if (r.token.equals(token) && r.type.isInstance(message)) targets.add(r);
            }
        }
        for (Receiver r : targets) r.consumer.call(message);
    }

    public synchronized void unregister(Object recipient) {
        receivers.removeIf(r -> r.recipient == recipient);
    }
}
