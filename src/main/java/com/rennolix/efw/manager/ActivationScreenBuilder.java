/*
 * Builds the two activation pages from widgets and the texts in the application properties, and
 * registers each page with PageManager. buildActivationScreen shows the name, description, price,
 * a continue button and a quit button. buildActivatedScreen shows a success or failure message and
 * a start button. Each builder wraps its work in FontManager beginUpdate and endUpdate. As a
 * Callback, invoke switches the shared worker off, sets tryAction.state to 1 and clears
 * tryAction.pending.
 */
package com.rennolix.efw.manager;

import unnamed.Button;
import unnamed.Callback;
import unnamed.FontManager;
import unnamed.ImageView;
import unnamed.Label;
import unnamed.Page;
import unnamed.PageManager;
import unnamed.Panel;
import unnamed.ScreenInfo;

class ActivationScreenBuilder implements Callback
{

	/**
	 * The owner argument is ignored and nothing is stored, so invoke works only through the
	 * EMidlet singleton.
	 */
	ActivationScreenBuilder(ActivationPrompt owner)
	{
	}

	/**
	 * Runs as a callback: it deactivates the shared worker, then sets tryAction to state 1 and
	 * marks it no longer pending.
	 */
	public final void invoke()
	{
		EMidlet.getInstance().worker.setActive(false);
		EMidlet.getInstance().tryAction.state = 1;
		EMidlet.getInstance().tryAction.pending = false;
	}

	/**
	 * The builder methods are static and need no instance.
	 */
	private ActivationScreenBuilder()
	{
	}

	public static Page buildActivationScreen()
	{
		// Paired with endUpdate just before the return, so every widget on the page is created
		// inside one font update.
		FontManager.getInstance().beginUpdate();
		Page activationScreen = new Page("activationscreen");
		activationScreen.setLayoutMode(2);
		ActivationScreenListener listener = new ActivationScreenListener();
		// The listener is the first element added, ahead of all visible widgets.
		activationScreen.add(listener);

		Panel fill = new Panel();
		fill.setStyle(2);
		activationScreen.add(fill);

		ImageView logo = new ImageView("logo", "/res/rennolix.png");
		logo.setAnchor(0);
		// Stretches the logo to the full screen width and keeps the image's own height.
		logo.setSize(ScreenInfo.getInstance().getWidth(), logo.getHeight());
		activationScreen.add(logo);

		Label nameLabel = new Label("name");
		nameLabel.setText(EMidlet.getInstance().getProperties().gameName);
		// Makes the label one text line tall, measured from the game name itself.
		nameLabel.setSize(ScreenInfo.getInstance().getWidth(), FontManager.getInstance().stringHeight(EMidlet.getInstance().getProperties().gameName));
		nameLabel.setBackgroundColor(-1);
		nameLabel.setTextColor(0xffffff);
		nameLabel.setAnchor(0);
		activationScreen.add(nameLabel);

		Button continueButton = new Button("continue");
		continueButton.setText(EMidlet.getInstance().getProperties().continueText);
		continueButton.setBackgroundColor(-1);
		continueButton.setBorderColor(0x800000);
		continueButton.setTextColor(0xffffff);
		continueButton.setAnchor(0);
		ContinueAction continueAction = new ContinueAction();
		continueButton.setAction(continueAction);
		activationScreen.add(continueButton);

		Label descLabel = new Label("desc1");
		descLabel.setText(EMidlet.getInstance().getProperties().description);
		// Leaves a 20-pixel margin across the screen and takes a quarter of its height; on a
		// 240x320 screen this is 220x80.
		descLabel.setSize(ScreenInfo.getInstance().getWidth()-20, ScreenInfo.getInstance().getHeight()/4);
		descLabel.setBackgroundColor(-1);
		descLabel.setTextColor(0xffffff);
		descLabel.setAnchor(0);
		activationScreen.add(descLabel);

		Label priceLabel = new Label("price");
		priceLabel.setText(EMidlet.getInstance().getProperties().price);
		priceLabel.setSize(ScreenInfo.getInstance().getWidth(), 40);
		priceLabel.setBackgroundColor(-1);
		priceLabel.setTextColor(0xffffff);
		priceLabel.setAnchor(0);
		activationScreen.add(priceLabel);

		Button quitButton = new Button("quit");
		// Unlike the continue button, the quit button is made non-focusable.
		quitButton.setFocusable(false);
		quitButton.setText(EMidlet.getInstance().getProperties().quitText);
		quitButton.setBackgroundColor(-1);
		quitButton.setBorderColor(0x800000);
		quitButton.setTextColor(0xffffff);

		// Puts the button in the bottom-right corner using its current size; a 60x20 button on a
		// 240x320 screen lands at (180, 300). It has no setAnchor(0) call, unlike the other
		// widgets.
		quitButton.setPosition(ScreenInfo.getInstance().getWidth()-quitButton.getWidth(), ScreenInfo.getInstance().getHeight()-quitButton.getHeight());
		QuitAction quitAction = new QuitAction();
		quitButton.setAction(quitAction);
		activationScreen.add(quitButton);
		// The page is registered before endUpdate, and the same Page object is returned to the
		// caller.
		PageManager.getInstance().addPage(activationScreen, true);
		FontManager.getInstance().endUpdate();
		return activationScreen;
	}

	/**
	 * activated true builds the success page with two extra labels. activated false shows the
	 * failure text in a taller label (100 instead of 30). StartGameAction receives the same value.
	 */
	public static Page buildActivatedScreen(boolean activated)
	{
		FontManager.getInstance().beginUpdate();
		Page activatedScreen = new Page("activatedscreen");
		activatedScreen.setLayoutMode(2);
		Panel fill = new Panel();
		fill.setStyle(2);
		activatedScreen.add(fill);
		// Unlike buildActivationScreen, the logo keeps its own size here.
		ImageView logo = new ImageView("logo", "/res/rennolix.png");
		logo.setAnchor(0);
		activatedScreen.add(logo);
		Label label = new Label("activatedlabel");
  AppProperties prop = EMidlet.getInstance().getProperties();
		label.setText(activated ? prop.activatedText : prop.activationFailedText);
		label.setSize(ScreenInfo.getInstance().getWidth()-20, activated ? 30 : 100);
		label.setBackgroundColor(-1);
		label.setTextColor(0xffffff);
		label.setAnchor(0);
		activatedScreen.add(label);
		// The second and third labels exist only on success, so a failure page holds just the
		// logo, the message and the start button.
		if(activated)
		{
			Label label2 = new Label("activatedlabel2");
			label2.setText(EMidlet.getInstance().getProperties().activatedText2);
			label2.setSize(ScreenInfo.getInstance().getWidth()-20, 60);
			label2.setBackgroundColor(-1);
			label2.setTextColor(0xffffff);
			label2.setAnchor(0);
			activatedScreen.add(label2);
		}
		Button startButton = new Button("startgame");
		startButton.setText(EMidlet.getInstance().getProperties().startGameText);
		startButton.setBackgroundColor(-1);
		startButton.setBorderColor(0x800000);
		startButton.setTextColor(0xffffff);
		StartGameAction startAction = new StartGameAction(activated);
		startButton.setAction(startAction);
		activatedScreen.add(startButton);
		// The third label is added after the start button, so it follows the button in the page's
		// element order.
		if(activated)
		{
			Label label3 = new Label("activatedlabel3");
			label3.setText(EMidlet.getInstance().getProperties().activatedText3);
			label3.setSize(ScreenInfo.getInstance().getWidth()-20, 40);
			label3.setBackgroundColor(-1);
			label3.setTextColor(0xffffff);
			label3.setAnchor(0);
			activatedScreen.add(label3);
		}
		// Registered the same way as the activation page, then the font update is closed.
		PageManager.getInstance().addPage(activatedScreen, true);
		FontManager.getInstance().endUpdate();
		return activatedScreen;
	}
}
