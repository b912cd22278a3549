/*
 * Runs the intro launch as a Callback. It first calls IntroLauncher.apply with the stored launcher
 * and action. When GameConfig status is 0 and the properties do not mark a full version, it builds
 * a "demointro" page with buy, play and quit buttons, registers it and shows it. Otherwise it
 * shows the existing "intro" page. tryAction.pending is cleared only if all of this finishes
 * without a LoadException or IOException; those exceptions are only printed.
 */
package com.rennolix.efw.manager;

import java.io.IOException;

import unnamed.Button;
import unnamed.Callback;
import unnamed.FontManager;
import unnamed.ImageView;
import unnamed.LaunchAction;
import unnamed.LoadException;
import unnamed.Page;
import unnamed.PageManager;
import unnamed.Panel;
import unnamed.ScreenInfo;

final class DemoIntroTask implements Callback
{

	/**
	 * Keeps the launcher and action for the apply call in invoke.
	 */
	DemoIntroTask(IntroLauncher launcher, LaunchAction launchAction)
	{
  owner = launcher;
  action = launchAction;
	}

	public final void invoke()
	{
  try
  {
			// If apply throws, the catch blocks below skip all page work and leave
			// tryAction.pending unchanged.
			IntroLauncher.apply(owner, action);
			// Both conditions must hold for the demo page to be built. A full version, or any
			// non-zero status, goes straight to "intro".
			if((GameConfig.getInstance().status == 0) && (!EMidlet.getInstance().getProperties().fullVersion))
			{
				FontManager.getInstance().beginUpdate();
				Page demoIntro = new Page("demointro");
				demoIntro.setLayoutMode(2);
				Panel fill = new Panel();
				fill.setStyle(2);
				// The panel spans the full width, starting at half the screen height, with a third
				// of the height; on 240x320 that is y=160 and height 106.
				fill.setBounds(0, ScreenInfo.getInstance().getHeight()/2, ScreenInfo.getInstance().getWidth(), ScreenInfo.getInstance().getHeight()/3);
				demoIntro.add(fill);
				ImageView logo = new ImageView("logo", "/res/rennolix.png");
				logo.setAnchor(0);
				logo.setSize(ScreenInfo.getInstance().getWidth(), logo.getHeight());
				logo.setFocusable(false);


				// Places the logo a third of the way down the screen, e.g. y=106 on a
				// 320-pixel-high screen.
				logo.setPosition(0, ScreenInfo.getInstance().getHeight()/3);

				demoIntro.add(logo);

				Button buyButton = new Button("buy");
				// Widens each button to one and a half times its default width using integer
				// maths, so 60 becomes 90 and 61 becomes 91. This happens before the text is set.
				buyButton.setSize(3*buyButton.getWidth()/2, buyButton.getHeight());

				buyButton.setText(EMidlet.getInstance().getProperties().buyText);
				buyButton.setBorderColor(0x800000);
				BuyAction buyAction = new BuyAction();
				buyButton.setAction(buyAction);	demoIntro.add(buyButton);

				Button playButton = new Button("play");
				playButton.setSize(3*playButton.getWidth()/2, playButton.getHeight());
				playButton.setText(EMidlet.getInstance().getProperties().playText);
				playButton.setBorderColor(0x800000);
				PlayAction playAction = new PlayAction();
				playButton.setAction(playAction);
				demoIntro.add(playButton);

				Button quitButton = new Button("quit");

				quitButton.setSize(3*quitButton.getWidth()/2, quitButton.getHeight());

				quitButton.setText(EMidlet.getInstance().getProperties().quitText);
				quitButton.setBorderColor(0x800000);
				DemoQuitAction quitAction = new DemoQuitAction();
				quitButton.setAction(quitAction);
				demoIntro.add(quitButton);
				// The page must be registered before show can find it by the name "demointro".
				PageManager.getInstance().addPage(demoIntro, true);
				FontManager.getInstance().endUpdate();
				PageManager.getInstance().show("demointro");
			} else
			{
				PageManager.getInstance().show("intro");
			}
			// Reached after either branch, so pending is cleared whichever page is shown.
			EMidlet.getInstance().tryAction.pending = false;
		} catch (LoadException e)
		{
			e.printStackTrace();
		} catch (IOException ioe)
		{
			ioe.printStackTrace();
		}
	}

	private final LaunchAction action;
	private final IntroLauncher owner;
}
