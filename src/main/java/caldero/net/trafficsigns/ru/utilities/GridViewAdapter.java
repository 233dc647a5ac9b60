package caldero.net.trafficsigns.ru.utilities;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import caldero.net.trafficsigns.ru.R;
import caldero.net.trafficsigns.ru.model.SignTheme;

/**
 * Grid adapter over the sign themes. Each cell shows the theme name and the image from assets at
 * signs/<picture>.gif.
 */
public class GridViewAdapter extends BaseAdapter {
	private Context context;
	private final ArrayList<SignTheme> values;

	public GridViewAdapter(Context context, ArrayList<SignTheme> values) {
		this.context = context;
		this.values = values;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// checking if view has been passed
		View gridView;
		if (convertView == null) {
			// if not - inflating the grid item layout
			// The layout is inflated with no parent, so the grid applies its own layout params.
			// Otherwise a recycled convertView is reused as is.
			gridView = inflater.inflate(R.layout.mobile, null);
		} else {
			gridView = convertView;
		}
       // getting current theme
		SignTheme signTheme = values.get(position);
        // setting theme name
		TextView textView = (TextView) gridView
				.findViewById(R.id.grid_item_label);
		textView.setText(signTheme.getname());
		// setting theme image
		ImageView imageView = (ImageView) gridView
				.findViewById(R.id.grid_item_image);

		// loading image to the layout explicitly
		AssetManager assets = context.getAssets();
		try {
			InputStream stream;
			// For example, picture "p1" opens "signs/p1.gif", so the picture value must match an
			// asset file name exactly.
			stream = assets.open("signs/" + signTheme.getpicture() + "."
					+ ZHConstants.IMAGE_EXT);

			Drawable image = Drawable.createFromStream(stream, signTheme
					.getpicture());
			imageView.setImageDrawable(image);
			stream.close();
		} catch (IOException e) {
			// A missing image is only logged. A recycled cell keeps the drawable it last showed.
			Log.e("IO", "Error loading " + signTheme.getpicture(), e);
		}

		return gridView;
	}

	@Override
	public int getCount() {
		// The count follows the list passed in. The list is held by reference, so later changes to
		// it appear after notifyDataSetChanged.
		return values.size();
	}

	@Override
	public Object getItem(int position) {
		// Callers index the list themselves; MainActivity uses signThemes.get(position).
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}
}
