/*
 * Wraps text into words with a stored x and y per word, aligns the lines, and scrolls them by
 * shifting every lineY value while a ScrollBar tracks the current step. layoutText rebuilds words,
 * lineX, lineY and the scroll bar on every setText, setSize, setFont and setAlignment. paint draws
 * the background, the words and the border or frame. It also drives automatic scrolling through
 * scrollText on every fifth painted frame. keyPressed scrolls one line down or up, or drops focus
 * when it cannot. totalScroll holds the shift applied since the last rewind so it can be undone.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

public final class TextArea extends Component implements Focusable
{

 /**
  * Null text throws NullPointerException and empty text throws IllegalArgumentException. Otherwise
  * the defaults are set before setText, because the layout it triggers reads alignment and
  * scrollBarWidth.
  */
 public TextArea(String _name, String _text)
 {
  super(_name);
  if(_text != null)
  {
   if(_text.equals(""))
   {
    throw new IllegalArgumentException();
   } else
   {
    this.alignment = 0;
    this.scrollBarWidth = 10;
    super.setBackgroundColor(0xffffff);
    super.setTextColor(0);
this.borderColor = 0xff0000;
    // The raw flag stores the given string in rawText and lays out its Localization translation.
    this.setText(_text, true);
    setPosition(0, 0);
   }
  } else
  {
   throw new NullPointerException();
  }
 }

 /**
  * Splits the text on spaces, places words left to right, and wraps a word to a new line when it
  * would pass width - scrollBarWidth or when it is a "\n" token. Then it applies horizontal
  * alignment, and either builds a scroll bar or applies vertical alignment.
  */
 private void layoutText()
 {
  int spaceWidth = FontManager.getInstance().stringWidth(" ");
  // The width of " \n " is subtracted from a line that starts with a newline token.
  int newlineWidth = FontManager.getInstance().stringWidth(" \n ");
  this.textWidth = FontManager.getInstance().stringWidth(this.text);
  this.lineHeight = FontManager.getInstance().stringHeight(this.text);
  // The area is never shorter than one line of text.
  if(height < this.lineHeight)
      height = this.lineHeight;
  if(this.textWidth*this.lineHeight > width*height)
      this.scrollBarWidth = 10;
  // A newline is recognised only when it stands as its own space-separated word.
  this.words = com.rennolix.efw.manager.AppProperties.split(this.text, " ");
  this.lineX = new int[this.words.length];
  this.lineY = new int[this.words.length];
  this.totalScroll = 0;
  // index of the last word of each line, -1 where unused
  int[] lineEnds = new int[this.words.length];
  int k = lineEnds.length;
  while(k-- > 0)
  {
      lineEnds[k] = -1;
  }
  // lineEnds is indexed by lineCount - 1, so the first line is already counted.
  int lineCount = 1;
  for(int i = 0; i < this.words.length; i++)
  {
      if(i == 0)
      {
          this.lineX[i] = this.startX;
          this.lineY[i] = this.startY;
      } else
      {
          // Example with width 100, scrollBarWidth 10, space width 4 and words of width 40, 30 and
          // 20: word 1 sits at 44 and ends at 74, which fits. Word 2 would sit at 78 and end at
          // 98, past 90, so it moves to the next line at startX + 4, and lineEnds[0] becomes 1.
          this.lineX[i] = (this.lineX[(i - 1)] + FontManager.getInstance().stringWidth(this.words[(i - 1)]) + spaceWidth);
          this.lineY[i] = this.lineY[(i - 1)];
          if((this.lineX[i] + FontManager.getInstance().stringWidth(this.words[i]) > width - this.scrollBarWidth) || (this.words[i].equals("\n")))
          {
              this.lineX[i] = (this.startX + spaceWidth);
              if(this.words[i].equals("\n"))
                  this.lineX[i] -= newlineWidth;
              lineEnds[(lineCount - 1)] = (i - 1);
              lineCount++;
              this.lineY[i] = (this.lineY[(i - 1)] + this.lineHeight);
          }
      }
  }
  // The last line always ends at the final word.
  lineEnds[(lineCount - 1)] = (this.words.length - 1);
  // With the low two bits equal to 2, each line is shifted so its last word ends at width -
  // scrollBarWidth; a line ending at 74 in width 100 moves 16. With 1, the shift is half the gap
  // minus scrollBarWidth: (100 + 4 - 74) / 2 - 10 = 5.
  if(((this.alignment & 0x3) == 2) || ((this.alignment & 0x3) == 1))
  {
      for(int line = lineCount - 1; line >= 0; line--)
      {
          if(lineEnds[line] != -1)
          {
              int shift = 0;
              if((this.alignment & 0x3) == 2)
                  shift = width - (this.lineX[lineEnds[line]] + FontManager.getInstance().stringWidth(this.words[lineEnds[line]])) - this.scrollBarWidth;
              else
                  shift = (width + (this.words.length == 1 ? 0 : spaceWidth) - (this.lineX[lineEnds[line]] + FontManager.getInstance().stringWidth(this.words[lineEnds[line]]))) / 2 - this.scrollBarWidth;
              this.lineX[lineEnds[line]] += shift;
              int w = lineEnds[line] - 1;
              // Each word back to the previous line's end index, which is excluded, gets the same
              // shift as the line's last word.
              if(line != 0)
              {
                  for(; w != lineEnds[(line - 1)]; w--)
                      this.lineX[w] += shift;
              } else
              {
                  for(int first = lineEnds[0] - 1; first >= 0; first--)
                      this.lineX[first] += shift;
              }
          }
      }
  }
  // A scroll bar exists only when the last line's bottom passes a non-zero height; otherwise it is
  // set to null.
  if((this.lineY[(this.words.length - 1)] + this.lineHeight > height) & height != 0)
  {
      this.scrollBar = new ScrollBar("scroll");
      // The bar is hidden when scrolling is off but shown again when scrollOffset is 0, so the
      // second check wins.
      if(!this.scrollEnabled)
          this.scrollBar.visible = false;
      if(this.scrollOffset == 0)
          this.scrollBar.visible = true;
      this.scrollBar.setSize(this.scrollBarWidth, height);
      this.scrollBar.setPosition(width - this.scrollBar.width, 0);
      this.scrollBar.setBackgroundColor(0xededed);
      this.scrollBar.setTextColor(0xbebebe);
      this.scrollBar.setThumbColor(0xc8c8c8);
      // Example: 10 lines in height 60 with line height 15 show 4 lines at once, giving 10 - 4 + 1
      // = 7 steps.
      int visibleLines = height / this.lineHeight;
      this.scrollBar.setStepCount(lineCount - visibleLines+1);
  } else
  {
      this.scrollBar = null;
     // Vertical alignment applies only without a scroll bar. Bit value 4 centres the lines and 8
     // moves them to the bottom; two 15-pixel lines in height 60 move down 15 or 30.
     switch(this.alignment & 0xc)
     {
     case 4:
         int middleOffset = (height - lineCount * this.lineHeight) / 2;
         for(int i = 0; i < this.lineY.length; i++)
             this.lineY[i] += middleOffset;

         break;

     case 8:
         int bottomOffset = height - lineCount * this.lineHeight;
         for(int i = 0; i < this.lineY.length; i++)
             this.lineY[i] += bottomOffset;

         break;
     }
  }
 }

 /**
  * The value is the per-step pixel shift for automatic scrolling, capped at the last line's y plus
  * one line height. Any non-zero value switches automatic scrolling on, and the call returns early
  * if no layout exists yet.
  */
 public final void setScrollOffset(int _scroll)
 {
  this.scrollOffset = _scroll;
  if(this.lineY == null)
      return;
  if(_scroll > this.lineY[this.words.length - 1] + FontManager.getInstance().stringHeight(this.words[0]))
      this.scrollOffset = this.lineY[this.words.length - 1] + FontManager.getInstance().stringHeight(this.words[0]);
  if(_scroll != 0)
      this.autoScroll = true;
 }

 public final void paint(Graphics graphics)
 {
  if(!visible)
      return;
  // All drawing uses local coordinates and is translated back at the end.
  graphics.translate(posX, posY);
  beginPaint(graphics);
  if((this.scrollBar != null) && (this.scrollBar.visible))
      this.scrollBar.paint(graphics);
  // Automatic scrolling runs only while not pressed and with a scroll bar, on frames 5, 10, 15 and
  // so on.
  if((this.autoScroll) && (!this.pressed) && (this.scrollBar != null))
  {
      this.frameCounter++;
      if(this.frameCounter % 5 == 0)
          scrollText(true);
  }
  if(clipEnabled)
      graphics.setClip(clipX, clipY, clipWidth, clipHeight);
  // Clipping is changed only when the text is wider than a non-zero area. A visible bar narrows
  // the clip to width - scrollBarWidth + 1, and an enabled custom clip overrides both.
  if((this.textWidth > width) && (height != 0) && (width != 0))
      if((this.scrollBar != null) && (this.scrollBar.visible))
      {
          if(clipEnabled)
              graphics.setClip(clipX, clipY, clipWidth, clipHeight);
          else
              graphics.setClip(0, 0, width - this.scrollBarWidth + 1, height);
      } else
      if(clipEnabled)
          graphics.setClip(clipX, clipY, clipWidth, clipHeight);
      else
          graphics.setClip(0, 0, width, height);
  // A background object takes precedence; a backgroundColor of -1 skips the fill.
  if(background != null)
      background.paint(graphics);
  else
  if(backgroundColor != -1)
  {
      graphics.setColor(backgroundColor);
      graphics.fillRect(0, 0, width, height);
  }
  // Content replaces word drawing; newline tokens are never drawn.
  if(content != null)
      content.paint(graphics);
  else
  {
      graphics.setColor(textColor);
      for(int i = 0; i < this.words.length; i++)
          if(!this.words[i].equals("\n"))
              FontManager.getInstance().drawString(graphics, this.words[i], this.lineX[i], this.lineY[i]);
  }
  if(focused)
      graphics.setStrokeStyle(Graphics.DOTTED);
  // While pressed, borderWidth nested rectangles are drawn in borderColor; otherwise frameWidth
  // rectangles are drawn in frameColor. A width of 2 draws insets 0 and 1, dotted when focused.
  if(this.pressed)
  {
      if(this.borderWidth > 0)
      {
          graphics.setColor(this.borderColor);
          for(int i = 0; i < this.borderWidth; i++)
              graphics.drawRect(i, i, (width - i * 2) - 1, (height - i * 2) - 1);

      }
  }else
  if(frameWidth > 0)
  {
      graphics.setColor(frameColor);
      for(int i = 0; i < frameWidth; i++)
          graphics.drawRect(i, i, (width - i * 2) - 1, (height - i * 2) - 1);

  }
  endPaint(graphics);
  graphics.translate(-posX, -posY);
 }

 public final void setAutoScroll(boolean _state)
 {
  this.autoScroll = _state;
 }

 /**
  * Also shows or hides an existing scroll bar to match.
  */
 public final void setScrollable(boolean _state)
 {
  this.scrollEnabled = _state;
  if(this.scrollBar != null)
  {
   this.scrollBar.visible = _state;
  }
 }

 /**
  * automatic true is an automatic step and false a key step. Returns false when there is no scroll
  * bar or the bar is already at its last step.
  */
 private boolean scrollText(boolean automatic)
 {
  if(this.scrollBar != null)
  {
   if(this.scrollBar.getSelectedIndex() < this.scrollBar.getStepCount() - 1)
   {
    // scrollCarry grows by scrollOffset on each automatic step. When the offset is not one line
    // height, the bar index moves only once the carry reaches a line; with an offset of 5 and a
    // line of 15, every third step.
    if(automatic)
       this.scrollCarry += this.scrollOffset;
    if(this.scrollOffset != 0)
    {
     if(this.scrollOffset != FontManager.getInstance().stringHeight(this.words[0]) && automatic)
     {
      if(this.scrollCarry >= FontManager.getInstance().stringHeight(this.words[0]))
      {
       this.scrollBar.setSelectedIndex(this.scrollBar.getSelectedIndex() + 1);
       this.scrollCarry = 0;
      }
     } else
     {
      this.scrollBar.setSelectedIndex(this.scrollBar.getSelectedIndex() + 1);
     }
    } else
    {
     this.scrollBar.setSelectedIndex(this.scrollBar.getSelectedIndex() + 1);
    }
    // On an automatic step, the rewind happens before the shift, once the bar reaches its last
    // step or the last word has moved above the top.
    if(automatic && (this.scrollBar.getSelectedIndex() == this.scrollBar.getStepCount() - 1 || this.lineY[this.words.length - 1] + FontManager.getInstance().stringHeight(this.words[this.words.length - 1]) <= 0))
    {
     // reached the end: rewind to the top
     if(this.scrollBar != null)
     {
      // Adding totalScroll back undoes the shifts since the last rewind.
      int i = this.words.length;
      // Adds totalScroll back to every lineY, restoring the positions from the last layout or
      // rewind.
      do
      {
       if(i-- <= 0)
        break;
       this.lineY[i] += this.totalScroll;
      } while(true);
      this.scrollBar.setSelectedIndex(0);
      this.scrollCarry = 0;
      this.totalScroll = 0;
     }
     return true;
    }
    // Key steps, and automatic steps with a zero offset, move one line height; other automatic
    // steps move scrollOffset. totalScroll and every lineY change by the same amount.
    this.totalScroll += (this.scrollOffset == 0 || !automatic) ? FontManager.getInstance().stringHeight(this.words[0]) : this.scrollOffset;
    int i = this.words.length;
    while(true)
    {
     if(i-- <= 0)
      break;
     if(this.scrollOffset == 0 || !automatic)
         this.lineY[i] = this.lineY[i] - FontManager.getInstance().stringHeight(this.words[i]);
     else
         this.lineY[i] = this.lineY[i] - this.scrollOffset;
    }
    return true;
   } else
   {
    return false;
   }
  }
  return false;
 }

 public final void setStartX(int _x)
 {
  this.startX = _x;
 }

 public final void setStartY(int _y)
 {
  this.startY = _y;
 }

 public final void setAlignment(int _align)
 {
  this.alignment = _align;
  // Each of these setters lays the text out again with the new value.
  layoutText();
 }

 public final void setText(String _str)
 {
  this.text = _str;
  // Widens the area to the text width plus 4 only when the text is at least as wide as the area
  // yet narrower than the maximum width. For example, text 150 in width 100 gives width 154.
  // setSize then lays the text out, and it is laid out again below.
  if(FontManager.getInstance().stringWidth(_str) >= width)
      if(FontManager.getInstance().stringWidth(_str) < ScreenInfo.getInstance().getMaxWidth())
              setSize(FontManager.getInstance().stringWidth(_str) + 4, height);
  layoutText();
 }

 public final void setSize(int _width, int _height)
 {
  super.setSize(_width, _height);
  layoutText();
 }

 public final void setFont(TextFont _font)
 {
  super.setFont(_font);
  layoutText();
 }

 public final void setBorderColor(int _color)
 {
  this.borderColor = _color;
 }

 public final void setBorderWidth(int _width)
 {
  this.borderWidth = _width;
 }

 /**
  * 205 and 225 drop focus. 208 and 222 scroll one line down, or drop focus if that is not
  * possible. 221 and 202 scroll one line up, or drop focus at the top or without a bar.
  */
 public final void keyPressed(int key)
 {

  switch(key)
  {
  case 205:
  case 225:
      setFocused(false);
      break;

  case 208:
  case 222:
      if(scrollText(false))
          break;
      setFocused(false);
      break;

  case 221:
  case 202:
      boolean scrolled = false;
      if(this.scrollBar != null)
      {
          if(this.scrollBar.getSelectedIndex() > 0)
          {
              // Scrolling up reverses one line's shift, lowers totalScroll, and lowers
              // scrollCarry, which is kept from going below 0.
              for(int j = this.words.length - 1; j >= 0; j--)
                  this.lineY[j] = this.lineY[j] + FontManager.getInstance().stringHeight(this.words[j]);

              this.totalScroll -= FontManager.getInstance().stringHeight(this.words[0]);
              this.scrollCarry = this.scrollCarry - FontManager.getInstance().stringHeight(this.words[0]);
              if(this.scrollCarry < 0)
                  this.scrollCarry = 0;
              this.scrollBar.setSelectedIndex(this.scrollBar.getSelectedIndex() - 1);
              scrolled = true;
          } else
          {
              scrolled = false;
          }
      }
      if(!scrolled)
          setFocused(false);
      break;
  }
 }

 public final void setFocused(boolean _foc)
 {
  this.focused = _foc;
  // The listener is told only when focus is gained while pressed.
  if((_foc) && (this.pressed) && (this.listener != null))
      this.listener.onFocus();
 }

 public final boolean isFocused()
 {
  return this.focused;
 }

 public final void setPressed(boolean _press)
 {
  // Without a scroll bar, nothing changes, including pressed itself. With autoScroll, whether the
  // text can scroll follows the pressed state.
  if(this.scrollBar != null)
  {
   if(this.listener != null)
    if(_press)
        this.listener.onPress();
    else
        this.listener.onRelease();
   this.pressed = _press;
   if(this.autoScroll)
       setScrollable(_press);
  }
 }

 public final boolean isPressed()
 {
  return this.pressed;
 }

 public final String getRawText()
 {
  return this.rawText;
 }

 public final void setText(String _str, boolean _raw)
 {
  if(_raw)
  {
      this.rawText = _str;
      _str = Localization.translate(this.rawText);
  }
  setText(_str);
 }

 private String rawText;
 private String text;
 private int startX;
 private int startY;
 private int textWidth;
 private int lineHeight;
 /**
  * words, lineX and lineY are parallel arrays with one entry per word.
  */
 private String words[];
 private int lineX[];
 private int lineY[];
 /**
  * Pixels per automatic step; 0 means one line height per step.
  */
 private int scrollOffset;
 private int alignment;
 private boolean scrollEnabled;
 private boolean focused;
 private ScrollBar scrollBar;
 private int scrollBarWidth;
 private boolean autoScroll;
 private boolean pressed;
 /**
  * Offset accumulated since the bar index last moved.
  */
 private int scrollCarry;
 /**
  * Total upward shift since the last layout or rewind.
  */
 private int totalScroll;
 private int borderColor;
 private int borderWidth;
 /**
  * Counts frames that may auto-scroll; only multiples of 5 trigger a step.
  */
 private int frameCounter;
}
