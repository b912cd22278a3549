/*
 * Starts the intro through the shared TryAction. In apply it loads saved settings and registers
 * the "intro" page, with the logo above a play button.
 */
package com.rennolix.efw.manager;

import java.io.IOException;

import unnamed.Button;
import unnamed.FontManager;
import unnamed.ImageView;
import unnamed.LaunchAction;
import unnamed.Page;
import unnamed.PageManager;

final class IntroLauncher
{
	void launch()
	{
		EMidlet.getInstance().tryAction.run(new DemoIntroTask(this, new LaunchAction()));
	}

	static void apply(IntroLauncher launcher, LaunchAction action) throws IOException
	{
		// Loads stored values into memory before any screen reads them; an IOException leaves the
		// page unbuilt.
		EMidlet.getInstance().getSettings().load();
		FontManager.getInstance().beginUpdate();
		Page intro = new Page("intro");
		// Mode 2 centres each unplaced component horizontally and stacks it under the previous
		// one, so the button sits directly below the logo.
		intro.setLayoutMode(2);
		intro.add(new ImageView("logo", "/res/rennolix.png"));
		Button playButton = new Button("play");
		playButton.setText(EMidlet.getInstance().getProperties().playText);
		playButton.setAction(action);
		intro.add(playButton);
		PageManager.getInstance().addPage(intro, true);
		FontManager.getInstance().endUpdate();
	}
}
