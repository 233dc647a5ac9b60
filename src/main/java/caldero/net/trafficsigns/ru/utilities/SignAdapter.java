/*
 * Builds each row of the signs list by inflating the row layout, filling in the sign's name and
 * description, and loading its picture from the assets folder. Every call inflates a new row and
 * does not reuse convertView. If a picture cannot be opened, the error is logged and the row is
 * returned with no image set.
 */
package caldero.net.trafficsigns.ru.utilities;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import caldero.net.trafficsigns.ru.R;
import caldero.net.trafficsigns.ru.model.Sign;

public class SignAdapter extends ArrayAdapter<Sign> {
	private final Context context;
	private final ArrayList<Sign> values;
	BLHelper helper;

	public SignAdapter(Context context, ArrayList<Sign> values, BLHelper helper) {
		// Passing values to ArrayAdapter lets its getCount follow the size of this list.
		super(context, R.layout.sign_row, values);
		this.context = context;
		this.values = values;
		this.helper = helper;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With attachToRoot false, the parent only supplies layout params, and the ListView adds
		// the returned row itself.
		View rowView = inflater.inflate(R.layout.sign_row, parent, false);
		Sign sign = values.get(position);

		// sign name
		TextView textName = (TextView) rowView.findViewById(R.id.tvSignName);

		textName.setText(sign.getname());

		// sign description
		TextView textDesc = (TextView) rowView
				.findViewById(R.id.tvSignDescription);
		textDesc.setText(sign.getdescription());

		ImageView ivIcon = (ImageView) rowView.findViewById(R.id.ivImage);

		AssetManager assets = context.getAssets();
		Drawable image;

		try {
			// A picture value x maps to the asset path signs/x.gif, because the dot is added here
			// and not in IMAGE_EXT.
			InputStream stream = assets.open("signs/" + sign.getpicture() + "."
					+ ZHConstants.IMAGE_EXT);

			image = Drawable.createFromStream(stream, sign.getpicture());
			ivIcon.setImageDrawable(image);
			// The stream is closed only after createFromStream has read the whole image from it.
			stream.close();
		} catch (IOException e) {
			Log.e("IO", "Error loading " + sign.getpicture(), e);
		}

		return rowView;
	}

}
