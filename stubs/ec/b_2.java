package ec;

/**
 * Stand-in for the Firebase In-App Messaging internal message type (not served) that
 * InAppMessagingListener maps, under the shortened name the listener uses. C() gives the value
 * it carries.
 */
public class b_2 {
    private final Object value;

    public b_2(Object value) {
        this.value = value;
    }

    public Object C() {
        return value;
    }
}
