/*
 * Static helpers for JavaFX drawing and styling: plotting pixels and rectangles on a canvas
 * GraphicsContext, converting colors to CSS hex or AWT form, styling panes as active or inactive,
 * and loading sized icon views. The pixel plotters go through fxFillRectangle, which truncates
 * coordinates to whole pixels.
 */
package VelnoNor;

import javafx.scene.canvas.GraphicsContext;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;

public interface VelnoNor_2 {
    
    public static void fxPlotPixel(GraphicsContext gc,double x, double y, Color c)
    {
        fxFillRectangle(gc,x,y,1,1,c);
        
    }
    
     public static void fxPlotFatPixel(GraphicsContext gc,double x, double y,double ratio, Color c)
    {
        // Coordinates are in cells of size ratio, and each cell is drawn one pixel wider and
        // taller, so neighbours overlap by one pixel: with ratio 4, x 2 fills from 8 with width 5,
        // past where x 3 starts at 12.
        fxFillRectangle(gc,x*ratio,y*ratio,ratio+1,ratio+1,c);
         
    }
    public static void fxDrawRectangle(GraphicsContext gc,double x, double y,double width,double height,Color c)
    {
        gc.setStroke(c);
        // Casting to int drops fractions, so 2.7 becomes 2.
        gc.strokeRect((int)x,(int)y,(int)width,(int)height);
        
    }
    public static void fxFillRectangle(GraphicsContext gc,double x, double y,double width,double height,Color c)
    {
        gc.setFill(c);
        gc.setStroke(c);
        gc.fillRect((int)x,(int)y,(int)width,(int)height);
        
    }
    public static String fxgetHexColor(Color c)
    {
       // Each channel from 0 to 1 is scaled to 0 to 255, truncated and printed as two lowercase
       // hex digits, ignoring alpha; a red of 0.5 gives 127, written 7f.
       return "#"+String.format("%02x%02x%02x", (int)(c.getRed()*255),(int)(c.getGreen()*255),(int)(c.getBlue()*255));
        
    }
    public static void fxSetPaneColors(Pane p,Color fill,Color stroke,boolean border)
    {
        
    // The border flag only switches the width between 1 and 0; the border color is set either way.
    p.setStyle("-fx-background-color: "+fxgetHexColor(fill)+"; -fx-border-color: "+fxgetHexColor(stroke)+"; -fx-border-width: "+(border?"1":"0")+";");
    }
    
      public static java.awt.Color fxToAWTColor(Color fx)
      {
           // Alpha is fixed at 1, so any transparency in the JavaFX color is lost.
           return new java.awt.Color((float)fx.getRed(),(float)fx.getGreen(),(float)fx.getBlue(),1f);
          
          
      }
      public static void fxDeactivatePane(Pane p,boolean border)
      {
              // Both branches give a grey background with width 1; border selects a black outline
              // or a grey one that blends into the fill.
              if(border)   
       {
        p.setStyle("-fx-background-color: grey; -fx-border-color: black; -fx-border-width: 1;");
                    
       }
              else
       {
                        p.setStyle("-fx-background-color: grey; -fx-border-color: grey; -fx-border-width: 1;");
                    
       }
      }
      public static void fxActivatePane(Pane p,boolean border)
      {
                    
       // Mirrors fxDeactivatePane on black: border gives a grey outline, otherwise the outline
       // matches the background.
       if(border) p.setStyle("-fx-background-color: black; -fx-border-color: grey; -fx-border-width: 1;");
                    else      p.setStyle("-fx-background-color: black; -fx-border-color: black; -fx-border-width: 1;");
      }
      
      public static ImageView setIcon(String filename,int w,int h)
     { 
           Image img=new Image(filename);
           ImageView imgView=new ImageView(img);
               
          // Both fit sizes are set and preserveRatio is left at its default, so the image is
          // stretched to exactly w by h.
          imgView.setFitHeight(h);
          imgView.setFitWidth(w);
          return imgView;
    
    
     } 
       
       
}
