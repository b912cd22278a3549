/*
 * Tests TextArea wrapping, alignment, scroll bar size, key scrolling with focus hand-off, and
 * auto-scroll. One page holds a shared TextArea and a Button, and the tests reach the TextArea's
 * private layout arrays and scroll bar by reflection. JUnit fixes no test order, so each test sets
 * the text and size before it checks anything.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class TextAreaTest
{
	/**
	 * Six one-letter lines, with each newline given as its own space-separated token.
	 */
	private static final String SIX_LINES = "a \n b \n c \n d \n e \n f";
	private static TextArea text;
	private static Button next;
	private static int lineHeight;

	@BeforeClass
	public static void showPage() throws Exception
	{
		Emulator.launch();
		Page page = new Page("textpage");
		text = new TextArea("text", "x");
		page.add(text);
		next = new Button("next");
		page.add(next);
		PageManager.getInstance().addPage(page, true);
		PageManager.getInstance().show("textpage");
		// The expected step between lines, assuming every line is as tall as "a".
		lineHeight = FontManager.getInstance().stringHeight("a");
	}

	/**
	 * Reads a private field of the shared TextArea; renaming that field makes these tests fail
	 * with NoSuchFieldException.
	 */
	private static Object field(String name) throws Exception
	{
		Field field = TextArea.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(text);
	}

	private static int[] ints(String name) throws Exception
	{
		return (int[]) field(name);
	}

	private static ScrollBar scrollBar() throws Exception
	{
		return (ScrollBar) field("scrollBar");
	}

	@Test
	public void wrapsAtBoxLessBarAndOnNewlineToken() throws Exception
	{
		int word = FontManager.getInstance().stringWidth("aaaa");
		int space = FontManager.getInstance().stringWidth(" ");
		text.setText("aaaa aaaa aaaa aaaa \n aaaa", false);
		// The width fits two words per line after 10 pixels are taken off, so lineY shows pairs of
		// entries, one pair per line.
		text.setSize(10 + 2 * word + 2 * space, 200);
		assertArrayEquals(new int[] {0, 0, lineHeight, lineHeight, 2 * lineHeight, 2 * lineHeight}, ints("lineY"));
		// The third word starts its line one space width in.
		assertEquals(space, ints("lineX")[2]);
		// Three lines fit in a height of 200, so no scroll bar is made.
		assertNull(scrollBar());
		text.setText("Buy-Text", true);
		assertEquals("Buy-Text", text.getRawText());
		// With the flag set, the raw text is kept whole, but only "Buy" is left as a word.
		assertArrayEquals(new String[] {"Buy"}, (String[]) field("words"));
	}

	@Test
	public void alignsLinesAcrossAndDown() throws Exception
	{
		int word = FontManager.getInstance().stringWidth("aaaa");
		text.setText("aaaa aaaa", false);
		text.setSize(150, 100);
		// By the checks below, 2|8 puts the last word's end 10 short of 150 and the line at the
		// bottom.
		text.setAlignment(2 | 8);
		int right = ints("lineX")[0];
		assertEquals(150 - 10, ints("lineX")[1] + word);
		assertEquals(100 - lineHeight, ints("lineY")[0]);
		text.setAlignment(1 | 4);
		// 1|4 puts the line between the left edge and the right-aligned spot, and centres it down:
		// (100 - lineHeight) / 2.
		assertTrue(ints("lineX")[0] > 0 && ints("lineX")[0] < right);
		assertEquals((100 - lineHeight) / 2, ints("lineY")[0]);
	}

	@Test
	public void scrollBarHasLinesLessVisibleLinesPlusOneSteps() throws Exception
	{
		text.setText(SIX_LINES, false);
		// One pixel over two lines gives two visible lines, so there are 6 - 2 + 1 = 5 steps.
		text.setSize(100, 2 * lineHeight + 1);
		assertEquals(6 - 2 + 1, scrollBar().getStepCount());
	}

	@Test
	public void keysScrollAndHandFocusOn() throws Exception
	{
		text.setText(SIX_LINES, false);
		text.setSize(100, 2 * lineHeight + 1);
		// Each press scrolls one line; after four, the last two lines show and lineY[0] is -4 *
		// lineHeight.
		for(int i = 0; i < 4; i++)
			Emulator.press(Canvas.KEY_NUM8);
		assertEquals(-4 * lineHeight, ints("lineY")[0]);
		assertSame(text, PageManager.getInstance().current.focus);
		Emulator.press(Canvas.KEY_NUM8);
		assertSame(next, PageManager.getInstance().current.focus);
		Emulator.press(PageManager.getInstance().getKeyCode(Canvas.UP));
		assertSame(text, PageManager.getInstance().current.focus);
		// From the Button, the first UP gives focus back to the text and the second scrolls up one
		// line, to index 3.
		Emulator.press(PageManager.getInstance().getKeyCode(Canvas.UP));
		assertEquals(3, scrollBar().getSelectedIndex());
		Emulator.fire();
		assertSame(next, PageManager.getInstance().current.focus);
	}

	@Test
	public void autoScrollRewindsToTheTopBelowTheScreenTop() throws Exception
	{
		// This area is never added to the page and sits at y 200.
		TextArea area = new TextArea("auto", "x");
		area.setText(SIX_LINES, false);
		area.setSize(100, 2 * lineHeight + 1);
		area.setPosition(0, 200);
		area.setAutoScroll(true);
		Field lineY = TextArea.class.getDeclaredField("lineY");
		lineY.setAccessible(true);
		Graphics graphics = Image.createImage(240, 320).getGraphics();
		for(int frame = 0; frame < 10; frame++)
			area.paint(graphics);
		// Ten frames leave the first line two lines up.
		assertEquals(-2 * lineHeight, ((int[]) lineY.get(area))[0]);
		area.setSize(100, 2 * lineHeight + 1);
		// Raw key codes go straight to keyPressed; after fifteen more frames the first line is
		// back at the top.
		area.keyPressed(208);
		area.keyPressed(208);
		area.keyPressed(202);
		for(int frame = 0; frame < 15; frame++)
			area.paint(graphics);
		assertEquals(0, ((int[]) lineY.get(area))[0]);
	}
}
