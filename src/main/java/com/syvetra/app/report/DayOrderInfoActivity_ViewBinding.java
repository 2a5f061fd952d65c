/*
 * Binds the views of a DayOrderInfoActivity layout to the activity's fields and wires five of them
 * to its onViewClicked method. The constructor looks up every view through the supplied Finder and
 * stores each into a field of the target. It also keeps the five clickable views in its own
 * fields, and unbind later reverses all of this. One binding object serves one target, and unbind
 * must run at most once; after it the target holds no view references and the clickable views hold
 * no listeners.
 */
package com.syvetra.app.report;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.syvetra.app.R;

public class DayOrderInfoActivity_ViewBinding<T extends DayOrderInfoActivity> implements Unbinder {
	/**
	 * The activity being bound; it stays non-null from construction until unbind, and unbind uses
	 * its null state to refuse a second call.
	 */
	protected T target;

	/**
	 * Each of these five fields keeps one clickable view so unbind can detach its listener; views
	 * bound without a click handler are not kept here.
	 */
	private View viewAosImageback;

	private View viewAosTvTime;

	private View viewAdoiImageleft;

	private View viewAdoiImageright;

	private View viewAdoBtnYjks;

	/**
	 * All lookups are required: Finder reports a missing view with the description string passed
	 * in, so a layout lacking any of these ids fails while binding instead of at first use. The
	 * parameter is final because the click listeners below capture it.
	 */
	public DayOrderInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
		this.target = target;

		View view;
		// The description names both the field and the method because this single view feeds the
		// mImageback field and the shared click handler.
		view = finder.findRequiredView(source, R.id.aos_imageback, "field 'mImageback' and method 'onViewClicked'");
		target.mImageback = finder.castView(view, R.id.aos_imageback, "field 'mImageback'", ImageButton.class);
		viewAosImageback = view;
		// All five click listeners forward the clicked view to the same onViewClicked method, so
		// the activity must tell them apart by view id; the listener is Butter Knife's debouncing
		// variant rather than a plain OnClickListener.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// Views with no click handler use findRequiredViewAsType, which does lookup and cast in
		// one call and needs no stored reference for unbind.
		target.tvTitle = finder.findRequiredViewAsType(source, R.id.aos_tv_title, "field 'tvTitle'", TextView.class);
		view = finder.findRequiredView(source, R.id.aos_tv_Time, "field 'tvTime' and method 'onViewClicked'");
		target.tvTime = finder.castView(view, R.id.aos_tv_Time, "field 'tvTime'", TextView.class);
		viewAosTvTime = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = finder.findRequiredView(source, R.id.adoi_imageleft, "field 'mImageLeft' and method 'onViewClicked'");
		target.mImageLeft = finder.castView(view, R.id.adoi_imageleft, "field 'mImageLeft'", ImageView.class);
		viewAdoiImageleft = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = finder.findRequiredView(source, R.id.adoi_imageright, "field 'mImageRight' and method 'onViewClicked'");
		target.mImageRight = finder.castView(view, R.id.adoi_imageright, "field 'mImageRight'", ImageView.class);
		viewAdoiImageright = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// From here to tvWcpf the views are bound only as fields, with no listener.
		target.tvZms = finder.findRequiredViewAsType(source, R.id.ado_zms, "field 'tvZms'", TextView.class);
		target.tvEcms = finder.findRequiredViewAsType(source, R.id.ado_ecms, "field 'tvEcms'", TextView.class);
		target.tvDkms = finder.findRequiredViewAsType(source, R.id.ado_dkms, "field 'tvDkms'", TextView.class);
		target.tvSkms = finder.findRequiredViewAsType(source, R.id.ado_skms, "field 'tvSkms'", TextView.class);
		target.tvSankms = finder.findRequiredViewAsType(source, R.id.ado_sankms, "field 'tvSankms'", TextView.class);
		target.tvZje = finder.findRequiredViewAsType(source, R.id.ado_zje, "field 'tvZje'", TextView.class);
		target.tvEcje = finder.findRequiredViewAsType(source, R.id.ado_ecje, "field 'tvEcje'", TextView.class);
		target.tvDkje = finder.findRequiredViewAsType(source, R.id.ado_dkje, "field 'tvDkje'", TextView.class);
		target.tvSkje = finder.findRequiredViewAsType(source, R.id.ado_skje, "field 'tvSkje'", TextView.class);
		target.tvSankje = finder.findRequiredViewAsType(source, R.id.ado_sancje, "field 'tvSankje'", TextView.class);
		target.tvZpf = finder.findRequiredViewAsType(source, R.id.ado_zpf, "field 'tvZpf'", TextView.class);
		target.tvEcpf = finder.findRequiredViewAsType(source, R.id.ado_ecpf, "field 'tvEcpf'", TextView.class);
		target.tvDkpf = finder.findRequiredViewAsType(source, R.id.ado_dkpf, "field 'tvDkpf'", TextView.class);
		target.tvSkpf = finder.findRequiredViewAsType(source, R.id.ado_skpf, "field 'tvSkpf'", TextView.class);
		target.tvSankpf = finder.findRequiredViewAsType(source, R.id.ado_sankpf, "field 'tvSankpf'", TextView.class);
		target.tvXbsh = finder.findRequiredViewAsType(source, R.id.ado_xbsh, "field 'tvXbsh'", TextView.class);
		target.tvXbl = finder.findRequiredViewAsType(source, R.id.ado_xbl, "field 'tvXbl'", TextView.class);
		target.tvMfsl = finder.findRequiredViewAsType(source, R.id.ado_mfsl, "field 'tvMfsl'", TextView.class);
		target.tvPjfk = finder.findRequiredViewAsType(source, R.id.ado_pjfk, "field 'tvPjfk'", TextView.class);
		target.tvXdlf = finder.findRequiredViewAsType(source, R.id.ado_xdlf, "field 'tvXdlf'", TextView.class);
		target.tvYzje = finder.findRequiredViewAsType(source, R.id.ado_yzje, "field 'tvYzje'", TextView.class);
		target.tvYzecje = finder.findRequiredViewAsType(source, R.id.ado_yzecje, "field 'tvYzecje'", TextView.class);
		target.tvYzdkje = finder.findRequiredViewAsType(source, R.id.ado_yzdkje, "field 'tvYzdkje'", TextView.class);
		target.tvYzskje = finder.findRequiredViewAsType(source, R.id.ado_yzskje, "field 'tvYzskje'", TextView.class);
		target.tvYzsankje = finder.findRequiredViewAsType(source, R.id.ado_yzsankje, "field 'tvYzsankje'", TextView.class);
		target.tvZbl = finder.findRequiredViewAsType(source, R.id.ado_zbl, "field 'tvZbl'", TextView.class);
		target.tvEcbl = finder.findRequiredViewAsType(source, R.id.ado_ecbl, "field 'tvEcbl'", TextView.class);
		target.tvDkbl = finder.findRequiredViewAsType(source, R.id.ado_dkbl, "field 'tvDkbl'", TextView.class);
		target.tvSkbl = finder.findRequiredViewAsType(source, R.id.ado_skbl, "field 'tvSkbl'", TextView.class);
		target.tvSankbl = finder.findRequiredViewAsType(source, R.id.ado_sankbl, "field 'tvSankbl'", TextView.class);
		target.tvJgf = finder.findRequiredViewAsType(source, R.id.ado_jgf, "field 'tvJgf'", TextView.class);
		target.tvEcfy = finder.findRequiredViewAsType(source, R.id.ado_erfy, "field 'tvEcfy'", TextView.class);
		target.tvDkfy = finder.findRequiredViewAsType(source, R.id.ado_dkfy, "field 'tvDkfy'", TextView.class);
		target.tvSkfy = finder.findRequiredViewAsType(source, R.id.ado_skfy, "field 'tvSkfy'", TextView.class);
		target.tvSankfy = finder.findRequiredViewAsType(source, R.id.ado_sankfy, "field 'tvSankfy'", TextView.class);
		target.tvYjks = finder.findRequiredViewAsType(source, R.id.ado_yjks, "field 'tvYjks'", TextView.class);
		target.tvYjbl = finder.findRequiredViewAsType(source, R.id.ado_yjbl, "field 'tvYjbl'", TextView.class);
		target.tvMlv = finder.findRequiredViewAsType(source, R.id.ado_mlv, "field 'tvMlv'", TextView.class);
		target.tvMlr = finder.findRequiredViewAsType(source, R.id.ado_mlr, "field 'tvMlr'", TextView.class);
		target.tvDdsl = finder.findRequiredViewAsType(source, R.id.ado_ddsl, "field 'tvDdsl'", TextView.class);
		target.tvKhsl = finder.findRequiredViewAsType(source, R.id.ado_khsl, "field 'tvKhsl'", TextView.class);
		target.tvZk = finder.findRequiredViewAsType(source, R.id.ado_zk, "field 'tvZk'", TextView.class);
		target.tvWcpf = finder.findRequiredViewAsType(source, R.id.ado_wcpf, "field 'tvWcpf'", TextView.class);
		// btnYjks is cast to TextView even though it is clickable; the click works because
		// setOnClickListener is defined on View.
		view = finder.findRequiredView(source, R.id.ado_btn_yjks, "field 'btnYjks' and method 'onViewClicked'");
		target.btnYjks = finder.castView(view, R.id.ado_btn_yjks, "field 'btnYjks'", TextView.class);
		viewAdoBtnYjks = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// tvYjje is found by ado_jebl; field and id suffixes do not always match here (likewise
		// tvSankje with ado_sancje and tvEcfy with ado_erfy), so trace a view by its id, not its
		// field name.
		target.tvYjje = finder.findRequiredViewAsType(source, R.id.ado_jebl, "field 'tvYjje'", TextView.class);
	}

	/**
	 * Clears the target's view fields first, then the listeners on the kept views, and the target
	 * reference last.
	 */
	@Override
	public void unbind() {
		T target = this.target;
		// A second unbind, or one after the target was cleared, throws IllegalStateException
		// rather than failing on null fields later.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mImageback = null;
		target.tvTitle = null;
		target.tvTime = null;
		target.mImageLeft = null;
		target.mImageRight = null;
		target.tvZms = null;
		target.tvEcms = null;
		target.tvDkms = null;
		target.tvSkms = null;
		target.tvSankms = null;
		target.tvZje = null;
		target.tvEcje = null;
		target.tvDkje = null;
		target.tvSkje = null;
		target.tvSankje = null;
		target.tvZpf = null;
		target.tvEcpf = null;
		target.tvDkpf = null;
		target.tvSkpf = null;
		target.tvSankpf = null;
		target.tvXbsh = null;
		target.tvXbl = null;
		target.tvMfsl = null;
		target.tvPjfk = null;
		target.tvXdlf = null;
		target.tvYzje = null;
		target.tvYzecje = null;
		target.tvYzdkje = null;
		target.tvYzskje = null;
		target.tvYzsankje = null;
		target.tvZbl = null;
		target.tvEcbl = null;
		target.tvDkbl = null;
		target.tvSkbl = null;
		target.tvSankbl = null;
		target.tvJgf = null;
		target.tvEcfy = null;
		target.tvDkfy = null;
		target.tvSkfy = null;
		target.tvSankfy = null;
		target.tvYjks = null;
		target.tvYjbl = null;
		target.tvMlv = null;
		target.tvMlr = null;
		target.tvDdsl = null;
		target.tvKhsl = null;
		target.tvZk = null;
		target.tvWcpf = null;
		target.btnYjks = null;
		target.tvYjje = null;

		// Each listener must be removed before its field is nulled, because the field is this
		// object's only reference to that view; removing it also drops the listener, which holds
		// the captured target.
		viewAosImageback.setOnClickListener(null);
		viewAosImageback = null;
		viewAosTvTime.setOnClickListener(null);
		viewAosTvTime = null;
		viewAdoiImageleft.setOnClickListener(null);
		viewAdoiImageleft = null;
		viewAdoiImageright.setOnClickListener(null);
		viewAdoiImageright = null;
		viewAdoBtnYjks.setOnClickListener(null);
		viewAdoBtnYjks = null;

		// Nulling target last is what makes a later unbind throw.
		this.target = null;
	}
}
