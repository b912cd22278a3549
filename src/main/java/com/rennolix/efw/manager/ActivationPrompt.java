/*
 * Builds the "activationprompt" page with the Price text across the full width and half the
 * height, plus a quit button in the bottom-right corner. It then shows the page and passes a
 * startup task to the shared TryAction.
 */
package com.rennolix.efw.manager;

import unnamed.Button;
import unnamed.FontManager;
import unnamed.Page;
import unnamed.PageManager;
import unnamed.ScreenInfo;
import unnamed.TextArea;

final class ActivationPrompt
{
	ActivationPrompt()
	{
		// Painting stays off until endUpdate, so the half-built page is never drawn.
		FontManager.getInstance().beginUpdate();
		Page prompt = new Page("activationprompt");
		TextArea priceText = new TextArea("price", EMidlet.getInstance().getProperties().price);
		priceText.setSize(ScreenInfo.getInstance().getWidth(), ScreenInfo.getInstance().getHeight() / 2);
		prompt.add(priceText);
		Button quitButton = new Button("quit");
		quitButton.setText(EMidlet.getInstance().getProperties().quitText);
		quitButton.setBorderColor(0x800000);
		// Aligns the button's right and bottom edges to the screen: a 60x20 button on a 240x320
		// screen lands at (180, 300).
		quitButton.setPosition(ScreenInfo.getInstance().getWidth() - quitButton.getWidth(), ScreenInfo.getInstance().getHeight() - quitButton.getHeight());
		quitButton.setAction(new ActivationScreenBuilder(this));
		prompt.add(quitButton);
		PageManager.getInstance().addPage(prompt, true);
		FontManager.getInstance().endUpdate();
		PageManager.getInstance().show("activationprompt");
		EMidlet.getInstance().tryAction.run(new StartupTask(this));
	}
}
