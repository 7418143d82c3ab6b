/*
 * Drives real FXDialog instances on the JavaFX thread through FxThread, scripting the user's
 * edits, clicks and key presses while the dialog is open, then checks what the getters return.
 * show queues the scripted actions before calling run, so they execute inside the nested event
 * loop of the blocking call. Each script must close the dialog, or the test waits until FxThread's
 * 30-second timeout. The tests reach into package-visible fields such as the text, check and combo
 * lists and the buttons to play the user's part.
 */
package SolreTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import org.junit.jupiter.api.Test;

class FXDialogTest {

    /** Does the user's part while run() blocks in showAndWait. */
    static void show(FXDialog d, Runnable user) {
        // Queued first because run does not return until the dialog closes; queued after it, the
        // actions would never get a chance to close it.
        Platform.runLater(user);
        d.run();
    }

    static void press(Node field, KeyCode key) {
        // Fires a key press straight at the field with empty character and text, which is enough
        // for the Enter and Escape handling checked in the next test.
        Event.fireEvent(field, new KeyEvent(KeyEvent.KEY_PRESSED, "", "", key, false, false, false, false));
    }

    @Test
    void formDialogReadsEachKindBackInOrder() throws Throwable {
        FxThread.run(() -> {
            FXDialog d = new FXDialog(400, 400);
            d.addControl("Name", "Ada");
            d.addControl("Count", 3);
            d.addControl("Scale", 2.5);
            d.addPassword("Password", "pw");
            d.addFilename("Icon", "/tmp/a.png");
            d.addControl("Border", false);
            d.addControl("Colour", "red", new String[] {"red", "green", "blue"});
            d.addControl("A plain line");
            show(d, () -> {
                // Numeric fields sit in the same text list as string fields, so index 1 is the
                // Count field; Scale, Password and Icon keep their initial values.
                d._texts.get(0).setText("Bob");
                d._texts.get(1).setText("42");
                d._checks.get(0).setSelected(true);
                d._combos.get(0).setValue("blue");
                d._bOK.fire();
            });
            assertTrue(d._buttonOK);
            // Read back in add order; the plain message line takes no getter.
            assertEquals("Bob", d.getFieldString());
            assertEquals(42, d.getFieldInt());
            assertEquals(2.5, d.getFieldDouble());
            assertEquals("pw", d.getFieldString());
            assertEquals("/tmp/a.png", d.getFieldString());
            assertTrue(d.getFieldBoolean());
            assertEquals("blue", d.getFieldCombo());
        });
    }

    @Test
    void enterAcceptsEscapeAndCancelRefuse() throws Throwable {
        FxThread.run(() -> {
            FXDialog enter = new FXDialog(300, 200);
            enter.addControl("Name", "Ada");
            show(enter, () -> press(enter._texts.get(0), KeyCode.ENTER));
            assertTrue(enter._buttonOK);
            assertFalse(enter._stage.isShowing());

            FXDialog escape = new FXDialog(300, 200);
            escape.addPassword("Password", "pw");
            show(escape, () -> press(escape._texts.get(0), KeyCode.ESCAPE));
            assertFalse(escape._buttonOK);
            assertFalse(escape._stage.isShowing());

            FXDialog cancel = new FXDialog(300, 200);
            cancel.addControl("Count", 1);
            show(cancel, () -> {
                // Set to true first so the assertion shows that Cancel clears the flag rather than
                // merely leaving a default false.
                cancel._buttonOK = true;
                cancel._bCANCEL.fire();
            });
            assertFalse(cancel._buttonOK);
        });
    }

    @Test
    void gettersSkipBadNumbersAndThrowPastTheEnd() throws Throwable {
        FxThread.run(() -> {
            FXDialog d = new FXDialog(300, 300);
            d.addControl("Count", 1);
            d.addControl("Scale", 1.0);
            d.addControl("Name", "Ada");
            d.addControl("Colour", null, new String[] {"red"});
            show(d, () -> {
                // Neither text parses as a number, so the int and double getters are expected to
                // yield 0 and 0.0 instead of throwing.
                d._texts.get(0).setText("many");
                d._texts.get(1).setText("half");
                d._bOK.fire();
            });
            assertEquals(0, d.getFieldInt());
            assertEquals(0.0, d.getFieldDouble());
            assertEquals("Ada", d.getFieldString());
            // The int and double reads consumed the first two text fields and the Name read the
            // third, so a fourth string read runs past the end of the list.
            assertThrows(IndexOutOfBoundsException.class, d::getFieldString);
            // The combo was added with a null value and never set, so reading it is expected to
            // throw.
            assertThrows(NullPointerException.class, d::getFieldCombo);
        });
    }

    @Test
    void filenameIsReadInItsPlaceBesideItsSelectButton() throws Throwable {
        FxThread.run(() -> {
            FXDialog d = new FXDialog(300, 300);
            d.addControl("Before", "a");
            d.addFilename("File", "");
            d.addControl("After", "b");
            show(d, () -> {
                // What the chooser writes once a file is picked.
                d._texts.get(1).setText("/tmp/picked.png");
                d._bOK.fire();
            });
            // The file field is the graphic of the pane's second child, a label, and its Select
            // file button follows right after as the third child.
            Label file = (Label) d._pane.getChildren().get(1);
            assertEquals(d._texts.get(1), file.getGraphic());
            assertEquals("Select file", ((Button) d._pane.getChildren().get(2)).getText());
            // Strings are still read in add order, so the picked file name comes second, between
            // the two ordinary text fields.
            assertEquals("a", d.getFieldString());
            assertEquals("/tmp/picked.png", d.getFieldString());
            assertEquals("b", d.getFieldString());
        });
    }
}
