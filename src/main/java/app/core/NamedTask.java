package app.core;

/**
 * A task that runs execute() with its thread renamed to the task's formatted name.
 */
public abstract class NamedTask implements Runnable {
    protected final String name;

    public NamedTask(String format, Object... args) {
        this.name = String.format(format, args);
    }

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(name);
        try {
            execute();
        } finally {
            // finally restores the name even when execute() throws, so a reused thread keeps no
            // stale name.
            Thread.currentThread().setName(oldName);
        }
    }

    protected abstract void execute();
}
