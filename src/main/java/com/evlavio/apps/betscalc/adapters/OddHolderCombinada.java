/*
 * Row holder for the combined-bet list; like OddHolder, but the Odd's tag is picked from a spinner
 * of the numbers 1 to 20 instead of shown in a label. It keeps its own value, check and
 * watcher-map fields and sets those, not the superclass's. The watcher key comes from the Odd's
 * viewId, which the combined adapter sets to the row's key before every bind. setContext and
 * setWatcherMap must both be called before initialize, because crearSpinner builds its adapter
 * with the context and refreshValue reads the map.
 */
package com.evlavio.apps.betscalc.adapters;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.evlavio.apps.betscalc.R;
import com.evlavio.apps.betscalc.listeners.OddOnEditorActionListener;
import com.evlavio.apps.betscalc.listeners.OddsOnCheckedChangeListener;
import com.evlavio.apps.betscalc.listeners.OddsOnFocusChangeListener;
import com.evlavio.apps.betscalc.model.Modelo;
import com.evlavio.apps.betscalc.watchers.OddsWatcher;
import com.evlavio.services.betscalc.modelo.Odd;

import java.util.Map;

public class OddHolderCombinada extends OddHolder {

	/**
	 * Built from OddHolder's class, so this holder logs under OddHolder's name.
	 */
	private static final String TAG = OddHolder.class.getSimpleName();
	private EditText value;
	private CheckBox check;
	/**
	 * Text of the selected spinner item, or "" when nothing is selected.
	 */
	private String partido;
	private Spinner cmbOpciones;
	private Map<Integer, OddsWatcher> watcherMap;
	private Context context;

	public String getPartido() {
		return partido;
	}

	@Override
	public EditText getValue() {
		return value;
	}

	@Override
	public CheckBox getCheck() {
		return check;
	}

	@Override
	public void initialize(View convertView, Odd odd, ListView lv, int posicion, int total) {
		value = (EditText) convertView.findViewById(R.id.oddstext);
		check = (CheckBox) convertView.findViewById(R.id.acertadocheck);
		cmbOpciones = (Spinner) convertView.findViewById(R.id.spinnerCombinada);
		this.refresh(convertView, odd, lv, posicion, total);

	}

	@Override
	public void refresh(View item, Odd odd, ListView lv, int posicion, int total) {
		// The spinner gets its adapter, and a listener for this odd, before its selection is set.
		crearSpinner(odd);
		this.refreshValue(item, odd, lv, posicion, total);
		this.refreshCheck(item, odd);
		// Runs after crearSpinner, so the listener for this Odd is already in place when the
		// selection changes.
		this.refreshCmbOpciones(item, odd);
	}

	private void refreshCmbOpciones(View item, Odd odd) {
		// The result must parse as an integer; the spinner index is one less, so "3" selects
		// position 2, whose item is "3".
		String selection = Modelo.obtenerTagSinPunto(odd.getTag());
		this.cmbOpciones.setSelection(Integer.parseInt(selection) - 1);
	}

	private void refreshCheck(View item, Odd odd) {
		this.check.setOnCheckedChangeListener(null);
		check.setChecked(odd.isCheck());
		this.check.setOnCheckedChangeListener(new OddsOnCheckedChangeListener(odd, this));
	}

	private void refreshValue(View item, Odd odd, ListView lv, int posicion, int total) {
		// viewId must be an integer string, or parseInt throws NumberFormatException.
		Integer keyWatcher = Integer.parseInt(odd.getViewId());
		OddsWatcher watcher = watcherMap.get(keyWatcher);
		if (watcher != null) {
			value.removeTextChangedListener(watcher);
		}

		watcher = new OddsWatcher();
		watcher.setModelo(odd);
		watcherMap.put(keyWatcher, watcher);
		value.addTextChangedListener(watcher);
		value.setOnEditorActionListener(new OddOnEditorActionListener(lv, this, posicion, total));
		value.setOnFocusChangeListener(new OddsOnFocusChangeListener(odd));
		value.setText(odd.getValue());
		Log.d(TAG, "IME ActionId: " + value.getImeActionId());
		Log.d(TAG, "IME Options: " + value.getImeOptions());
		Log.d(TAG, "IME ActionLabel: " + value.getImeActionLabel());
		// Same Done or Next rule as in OddHolder: only the last position gets Done.
		if (posicion == total - 1) {
			value.setImeOptions(EditorInfo.IME_ACTION_DONE);
		} else {
			value.setImeOptions(EditorInfo.IME_ACTION_NEXT);
		}
	}

	@Override
	public String toString() {
		return this.cmbOpciones.getSelectedItem().toString();
	}

	@Override
	public void setWatcherMap(Map<Integer, OddsWatcher> watcherMap) {
		this.watcherMap = watcherMap;
	}

	public void crearSpinner(final Odd odd) {
		// Position i holds the text of i + 1; refreshCmbOpciones and onItemSelected both depend on
		// this offset of one.
		String[] datos = new String[] { "1", "2","3", "4",
				"5", "6", "7", "8", "9", 
				 "10", "11", "12","13", "14",
				"15", "16", "17", "18", "19", "20" };
		// context must already be set through setContext.
		ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this.context, R.layout.spinner_item_combinada, datos);
		adaptador.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// A new adapter and listener are set on every refresh, so the spinner always writes to the
		// Odd passed in the latest call.
		cmbOpciones.setAdapter(adaptador);
		cmbOpciones.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
				// For example, position 4 gives "5", and the Odd's tag becomes
				// Modelo.obtenerTagConPunto(5).
				partido = parent.getItemAtPosition(position).toString();
				Log.d(TAG, "seleccionado: " + partido);
				odd.setTag(Modelo.obtenerTagConPunto(Integer.parseInt(partido)));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				partido = "";
			}
		});
	}

	public void setContext(Context context) {
		this.context = context;
	}

}
