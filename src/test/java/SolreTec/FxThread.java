package SolreTec;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import javafx.application.Platform;
import org.junit.jupiter.api.function.Executable;

/**
 * Test helper: starts the real JavaFX toolkit once and runs test code on its thread.
 */
public final class FxThread {
    private static boolean started;

    public static synchronized void run(Executable work) throws Throwable {
        if (!started) {
            // Closing a dialog must not end the toolkit for the tests that follow.
            Platform.setImplicitExit(false);
            Platform.startup(() -> { });
            started = true;
        }
        CompletableFuture<Void> done = new CompletableFuture<>();
        Platform.runLater(() -> {
            try {
                work.execute();
                done.complete(null);
            } catch (Throwable t) {
                done.completeExceptionally(t);
            }
        });
        try {
            done.get(30, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            throw e.getCause();
        }
    }
}
