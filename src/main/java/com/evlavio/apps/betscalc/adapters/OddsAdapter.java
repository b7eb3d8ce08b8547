/*
 * Supplies the rows of a ListView of Odds: it inflates a row only when no recycled view is passed
 * in, and otherwise rebinds the holder already made for that view. Each new row gets an Integer
 * tag from the NEXT_VIEW counter. That tag keys both the holder map and the watcher map, which is
 * shared with every holder this adapter creates.
 */
package com.evlavio.apps.betscalc.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evlavio.apps.betscalc.R;
import com.evlavio.apps.betscalc.watchers.OddsWatcher;
import com.evlavio.services.betscalc.modelo.Odd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class OddsAdapter extends ArrayAdapter<Odd> {

	private static final String TAG = OddsAdapter.class.getSimpleName();
	private Context context;
	/**
	 * Static, so it is shared by every OddsAdapter instance and its keys keep rising across them.
	 */
	private static int NEXT_VIEW = 0;
	private Map<Integer, OddsWatcher> watcherMap;
	private Map<Integer, OddHolder> holderMap;
	private ListView lv;

	public OddsAdapter(Context context, ArrayList datos, ListView lv) {
		super(context, R.layout.elemento_lista, datos);
		this.context = context;
		this.watcherMap = new HashMap<Integer, OddsWatcher>();
		this.holderMap = new HashMap<Integer, OddHolder>();
		this.lv = lv;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.d(TAG, "Posicion a refrescar: " + position);
		Log.d(TAG, "ViewGroup parent: " + parent.getClass());
		View item = convertView;
		Odd odd = getItem(position);
		Log.d(TAG, "Odd[" + position + "]: " + odd);
		if (item == null) {
			item = LayoutInflater.from(context).inflate(R.layout.elemento_lista, null);
			// Incremented before use, so the first row's key is 1.
			NEXT_VIEW++;
			item.setTag(NEXT_VIEW);
			OddHolder holder = new OddHolder();
			// Set before initialize, which reads the map in refreshValue.
			holder.setWatcherMap(watcherMap);
			holder.initialize(item, odd, lv, position, this.getCount());
			holderMap.put(NEXT_VIEW, holder);
		} else {
			// The recycled view's tag leads back to the holder made for it, so its views aren't
			// looked up again.
			Integer nextView = (Integer) item.getTag();
			OddHolder holder = holderMap.get(nextView);
			holder.refresh(item, odd, lv, position, this.getCount());
		}
		return (item);
	}

}
