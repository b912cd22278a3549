/*
 * Shows an image from the ResourceManager cache, sized to match it; a missing file throws
 * LoadException from the constructor.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class ImageView extends Component
{
	private final Image image;

	public ImageView(String name, String path)
	{
		super(name);
		image = ResourceManager.getInstance().getImage(path);
		setSize(image.getWidth(), image.getHeight());
	}

	public void paint(Graphics graphics)
	{
		if(!visible)
			return;
		// Anchor 0 centres the image in its bounds, which matters once setSize makes the bounds
		// larger than the image.
		if(anchor == 0)
			graphics.drawImage(image, posX + width / 2, posY + height / 2, Graphics.HCENTER | Graphics.VCENTER);
		else
			graphics.drawImage(image, posX, posY, Graphics.TOP | Graphics.LEFT);
	}
}
