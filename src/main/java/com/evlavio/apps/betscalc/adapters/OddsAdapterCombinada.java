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

/**
 * Adapter for the combined-bet list. The row key is kept as the view's tag and, for the holder,
 * on the Odd that the row shows as its viewId.
 */
public class OddsAdapterCombinada extends ArrayAdapter<Odd> {

	private static final String TAG = OddsAdapter.class.getSimpleName();
	private Context context;
	private static int NEXT_VIEW = 0;
	private Map<Integer, OddsWatcher> watcherMap;
	private Map<Integer, OddHolderCombinada> holderMap;
	private ListView lv;

	public OddsAdapterCombinada(Context context, ArrayList datos, ListView lv) {
		super(context, R.layout.elemento_lista, datos);
		this.context = context;
		this.watcherMap = new HashMap<Integer, OddsWatcher>();
		this.holderMap = new HashMap<Integer, OddHolderCombinada>();
		this.lv = lv;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Log.d(TAG, "Posicion a refrescar: " + position);
		View item = convertView;
		Odd odd = getItem(position);
		Log.d(TAG, "Odd[" + position + "] Modelo: " + odd);
		if (item == null) {
			item = LayoutInflater.from(context).inflate(
					R.layout.elemento_lista_combinada_misma_apuesta, null);
			NEXT_VIEW++;
			item.setTag(NEXT_VIEW);
			// The same key goes into holderMap and is read back by the holder's refreshValue as
			// its watcher key.
			odd.setViewId(String.valueOf(NEXT_VIEW));
			OddHolderCombinada holder = new OddHolderCombinada();
			// Order matters here: initialize reads both the context and the watcher map.
			holder.setContext(context);
			holder.setWatcherMap(watcherMap);
			holder.initialize(item, odd, lv, position, this.getCount());
			holderMap.put(NEXT_VIEW, holder);
		} else {
			// A reused row keeps its key as its tag; the odd at this position takes that key, so
			// the holder's refreshValue finds the watcher of this row.
			Integer nextView = (Integer) item.getTag();
			odd.setViewId(String.valueOf(nextView));
			OddHolderCombinada holder = holderMap.get(nextView);
			holder.refresh(item, odd, lv, position, this.getCount());
		}
		return (item);
	}

}
