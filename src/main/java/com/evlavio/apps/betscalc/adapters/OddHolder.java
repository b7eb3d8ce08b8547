/*
 * Binds one list row's label, odds field and checkbox to an Odd, and binds the same views to
 * another Odd when the row is reused. initialize looks the three views up once, then refresh
 * copies the Odd's tag, value and check state into them and swaps in listeners built for that Odd.
 * The odds field's text watcher is stored in a map shared with the adapter and keyed by the row
 * view's Integer tag, so the previous Odd's watcher can be removed first. setWatcherMap must be
 * called before initialize, because refreshValue reads that map.
 */
package com.evlavio.apps.betscalc.adapters;

import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.evlavio.apps.betscalc.R;
import com.evlavio.apps.betscalc.listeners.OddOnEditorActionListener;
import com.evlavio.apps.betscalc.listeners.OddsOnCheckedChangeListener;
import com.evlavio.apps.betscalc.listeners.OddsOnFocusChangeListener;
import com.evlavio.apps.betscalc.watchers.OddsWatcher;
import com.evlavio.services.betscalc.modelo.Odd;

import java.util.Map;

public class OddHolder {

	private static final String TAG = OddHolder.class.getSimpleName();
	private TextView tag;
	private EditText value;
	private CheckBox check;
	/**
	 * Shared with the adapter; stays null until setWatcherMap is called.
	 */
	private Map<Integer, OddsWatcher> watcherMap;

	public TextView getTag() {
		return tag;
	}

	public EditText getValue() {
		return value;
	}

	public CheckBox getCheck() {
		return check;
	}

	public void initialize(View convertView, Odd odd, ListView lv, int posicion, int total) {
		tag = (TextView) convertView.findViewById(R.id.apuestatext);
		value = (EditText) convertView.findViewById(R.id.oddstext);
		check = (CheckBox) convertView.findViewById(R.id.acertadocheck);
		this.refresh(convertView, odd, lv, posicion, total);

	}

	public void refresh(View item, Odd odd, ListView lv, int posicion, int total) {
		this.refreshTag(item, odd);
		this.refreshValue(item, odd, lv, posicion, total);
		this.refreshCheck(item, odd);
	}

	private void refreshCheck(View item, Odd odd) {
		// Without this, setChecked could call the old listener, which is bound to the Odd this row
		// showed before.
		this.check.setOnCheckedChangeListener(null);
		check.setChecked(odd.isCheck());
		this.check.setOnCheckedChangeListener(new OddsOnCheckedChangeListener(odd, this));
	}

	private void refreshTag(View item, Odd odd) {
		tag.setText(odd.getTag());
	}

	private void refreshValue(View item, Odd odd, ListView lv, int posicion, int total) {
		// The adapter sets this tag to an Integer row key when it inflates the row.
		Integer keyWatcher = (Integer) item.getTag();
		OddsWatcher watcher = watcherMap.get(keyWatcher);
		// Null on a row's first bind.
		if (watcher != null) {
			value.removeTextChangedListener(watcher);
		}

		watcher = new OddsWatcher();
		watcher.setModelo(odd);
		watcherMap.put(keyWatcher, watcher);
		// The new watcher is attached before setText, so writing this Odd's value into the field
		// also reaches it, and not the old watcher.
		value.addTextChangedListener(watcher);
		value.setOnEditorActionListener(new OddOnEditorActionListener(lv, this, posicion, total));
		value.setOnFocusChangeListener(new OddsOnFocusChangeListener(odd));
		value.setText(odd.getValue());
		Log.d(TAG, "IME ActionId: " + value.getImeActionId());
		Log.d(TAG, "IME Options: " + value.getImeOptions());
		Log.d(TAG, "IME ActionLabel: " + value.getImeActionLabel());
		// The last row, for example position 4 of 5, gets a Done key; every other row gets Next.
		if (posicion == total - 1) {
			value.setImeOptions(EditorInfo.IME_ACTION_DONE);
		} else {
			value.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		}
	}

	@Override
	public String toString() {
		return this.tag.getText().toString();
	}

	public void setWatcherMap(Map<Integer, OddsWatcher> watcherMap) {
		this.watcherMap = watcherMap;
	}

}
