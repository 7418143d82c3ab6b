/*
 * Checks the static drawing, colour, styling and icon helpers of VelnoNor_2 by their visible
 * results. Canvas tests snapshot the canvas and compare ARGB pixels, style tests compare the exact
 * CSS string set on a pane, and the icon test loads a generated PNG. Tests that create or snapshot
 * nodes run on the JavaFX thread through FxThread, while the pure colour conversion runs directly.
 */
package VelnoNor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import SolreTec.FxThread;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.image.ImageView;
import javafx.scene.image.PixelReader;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class VelnoNor_2Test {
    /**
     * Opaque white and opaque red as ARGB ints, the form getArgb returns; places where nothing was
     * drawn read back as white in the snapshot.
     */
    static final int WHITE = 0xffffffff;
    static final int RED = 0xffff0000;

    @Test
    void drawsPixelsAndRectanglesOnWholePixels() throws Throwable {
        FxThread.run(() -> {
            Canvas canvas = new Canvas(30, 30);
            GraphicsContext gc = canvas.getGraphicsContext2D();
            VelnoNor_2.fxPlotPixel(gc, 1, 1, Color.RED);
            VelnoNor_2.fxPlotFatPixel(gc, 3, 3, 2.5, Color.RED);
            VelnoNor_2.fxDrawRectangle(gc, 12.7, 12.7, 5.9, 5.9, Color.RED);
            VelnoNor_2.fxFillRectangle(gc, 20, 20, 4.9, 4.9, Color.RED);
            PixelReader px = canvas.snapshot(null, null).getPixelReader();

            // The plain pixel covers exactly one pixel, so its right neighbour stays white.
            assertEquals(RED, px.getArgb(1, 1));
            assertEquals(WHITE, px.getArgb(2, 1));
            // The fat pixel at cell (3,3) with size 2.5 is expected to cover columns 7 to 9 of row
            // 8, but not column 6, column 10 or row 10.
            assertEquals(WHITE, px.getArgb(6, 8));
            assertEquals(RED, px.getArgb(7, 8));
            assertEquals(RED, px.getArgb(9, 8));
            assertEquals(WHITE, px.getArgb(10, 8));
            assertEquals(WHITE, px.getArgb(8, 10));
            // The outline is stroked from 12 to 17, inside stays blank.
            assertNotEquals(WHITE, px.getArgb(17, 14));
            assertEquals(WHITE, px.getArgb(18, 14));
            assertEquals(WHITE, px.getArgb(14, 14));
            // The 4.9 fill is expected to cover four whole pixels from 20, so 23 is red while 24
            // is already white.
            assertEquals(RED, px.getArgb(23, 23));
            assertEquals(WHITE, px.getArgb(24, 22));
        });
    }

    @Test
    void convertsColoursDroppingAlpha() {
        Color c = Color.color(0.5, 1.0, 0.0, 0.3);
        // Red 0.5 of 255 is 127.5, expected here as 7f, green 1.0 gives ff, and the 0.3 opacity
        // does not appear in the six-digit string.
        assertEquals("#7fff00", VelnoNor_2.fxgetHexColor(c));
        // The 0.4 opacity becomes full alpha 255, while the channels 10, 20 and 30 pass through
        // unchanged.
        assertEquals(new java.awt.Color(10, 20, 30, 255), VelnoNor_2.fxToAWTColor(Color.rgb(10, 20, 30, 0.4)));
    }

    @Test
    void stylesPanesWithAndWithoutBorder() throws Throwable {
        FxThread.run(() -> {
            Pane p = new Pane();
            VelnoNor_2.fxSetPaneColors(p, Color.WHITE, Color.RED, true);
            // With the border on the width is 1, and with it off 0; both colours are written as
            // hex.
            assertEquals("-fx-background-color: #ffffff; -fx-border-color: #ff0000; -fx-border-width: 1;", p.getStyle());
            VelnoNor_2.fxSetPaneColors(p, Color.WHITE, Color.RED, false);
            assertEquals("-fx-background-color: #ffffff; -fx-border-color: #ff0000; -fx-border-width: 0;", p.getStyle());
            // Activate and deactivate use fixed named colours and always width 1; the flag only
            // switches the border colour, grey with it and black without when active, the reverse
            // when inactive.
            VelnoNor_2.fxActivatePane(p, true);
            assertEquals("-fx-background-color: black; -fx-border-color: grey; -fx-border-width: 1;", p.getStyle());
            VelnoNor_2.fxActivatePane(p, false);
            assertEquals("-fx-background-color: black; -fx-border-color: black; -fx-border-width: 1;", p.getStyle());
            VelnoNor_2.fxDeactivatePane(p, true);
            assertEquals("-fx-background-color: grey; -fx-border-color: black; -fx-border-width: 1;", p.getStyle());
            VelnoNor_2.fxDeactivatePane(p, false);
            assertEquals("-fx-background-color: grey; -fx-border-color: grey; -fx-border-width: 1;", p.getStyle());
        });
    }

    @Test
    void iconIsStretchedToTheGivenSize(@TempDir Path dir) throws Throwable {
        File png = dir.resolve("icon.png").toFile();
        // A blank 4 by 3 image written to a temporary PNG gives a real file URI to load.
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", png);
        FxThread.run(() -> {
            ImageView icon = VelnoNor_2.setIcon(png.toURI().toString(), 16, 8);
            assertFalse(icon.getImage().isError());
            // The image keeps its own 4-pixel width while the view is sized to 16 by 8, so the 4:3
            // aspect ratio is not kept.
            assertEquals(4, icon.getImage().getWidth());
            assertEquals(16, icon.getLayoutBounds().getWidth());
            assertEquals(8, icon.getLayoutBounds().getHeight());
        });
    }
}
