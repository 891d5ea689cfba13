package app.core;

public class RemoveItemTask extends NamedTask {
    public final Session owner;

    public final int key;

    public final Callback callback;

    public RemoveItemTask(Session session, String name, Object[] args, int key, Callback callback) {
        super(name, args);
        this.owner = session;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public void execute() {
        // Throws a NullPointerException when the owner has no observer.
        if (this.owner.observer == null) {
            throw null;
        }
        // Removal locks on the session, so other code touching pendingRequests must lock on it
        // too.
        synchronized (this.owner) {
            this.owner.pendingRequests.remove(this.key);
        }
    }
}
