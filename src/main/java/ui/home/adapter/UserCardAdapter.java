/*
 * Binds one user card into a recycled row: avatar, name, age with gender icon, current city, two
 * detail lines, a sought-age sentence built from comma-separated codes, and a match-rate bar. A
 * check box on the card reveals the second detail line. Clicking the inner layout flips that box
 * through CheckBoxToggler, while clicking the whole row opens the user's VIP information page
 * through UserInfoClickListener. The shared selectionMode flag decides during each bind whether
 * the match-rate widgets are shown.
 */
package ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elsavel.dorviren.R;
import com.elsavel.dorviren.base.refreshview.impl.RvCommonAdapter;
import com.elsavel.dorviren.model.bean.UserInfo;
import com.elsavel.dorviren.util.CommonUtil;
import com.elsavel.dorviren.widget.RoundImageView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import app.util3.ImageLoaderKt;
import app.util3.ViewExtKt;

import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;

public final class UserCardAdapter extends RvCommonAdapter<UserInfo> {
	/**
	 * Read only in convert, so a change affects rows bound afterwards. Rows already on screen keep
	 * their visibility until they are bound again.
	 */
	public boolean selectionMode;

	public final void setSelectionMode(boolean selectionMode) {
		this.selectionMode = selectionMode;
	}

	/**
	 * Exposes the adapter's context to its click listener.
	 */
	public static final Context contextOf(UserCardAdapter adapter) {
		// Static accessor used by UserInfoClickListener to get the context for launching the
		// activity.
		return adapter.mContext;
	}

	@SuppressLint("SetTextI18n")
	@Override
    public void convert(final com.zhy.adapter.recyclerview.base.ViewHolder holder, final UserInfo userInfo, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null item skips the whole bind and leaves the recycled row's previous contents.
        if (userInfo != null) {
            final RoundImageView mHeadImageView = (RoundImageView) holder.getView(R.id.image_user_headimg);
            CheckBox chkCollection = (CheckBox) holder.getView(R.id.select_collection);
            RelativeLayout layoutItember = (RelativeLayout) holder.getView(R.id.ly_item_layout);
            final TextView tv_user_age = (TextView) holder.getView(R.id.tv_user_age);
            TextView tv_conditions = (TextView) holder.getView(R.id.tv_conditions);
            ProgressBar progressBar = (ProgressBar) holder.getView(R.id.progress_bar);

            // The old listener is removed before the box is reset; otherwise setChecked(false)
            // would fire a listener left by an earlier bind on this recycled row. Each bind starts
            // unchecked with the second detail line hidden.
            chkCollection.setOnCheckedChangeListener(null);
            chkCollection.setChecked(false);
            holder.setVisible(R.id.tv_seacher_2, false);
            // Checking the box shows the second detail line, and unchecking hides it.
            chkCollection.setOnCheckedChangeListener(
                    (button, isChecked) -> {
                        if (isChecked) {
                            holder.setVisible(R.id.tv_seacher_2, true);
                        } else {
                            holder.setVisible(R.id.tv_seacher_2, false);
                        }
                    }
            );

            View convertView = holder.getConvertView();

            // A fresh listener on each bind keeps the row click tied to the user bound now.
            ViewExtKt.setTriggerClickListener(convertView, new UserInfoClickListener(userInfo, this, holder));


            String ageStr = userInfo.getAgeStr();
            // A null or empty code string clears the sentence, so split below never gets empty
            // input.
            if (ageStr == null || ageStr.length() == 0) {
                tv_conditions.setText("");
            } else {
                ageStr = userInfo.getAgeStr();
                Intrinsics.checkNotNullExpressionValue(ageStr, "ageStr");
                // Example: "1,3" splits into "1" and "3", which map to 18-24 and 31-35. These are
                // joined with "或" and no limit (-1), then followed by '岁' and a word picked by
                // sex. Codes outside 1 to 7, including a blank from a trailing comma, become empty
                // labels but still take a join slot.
                List<String> list = StringsKt.split(ageStr, new String[]{","}, false, 0);
                // Presizes the label list to the number of split parts.
                Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                    String it = (String) iterator.next();
                    String label;
                    switch (it) {
                        case "1":
                            label = "18-24";
                            break;
                        case "2":
                            label = "25-30";
                            break;
                        case "3":
                            label = "31-35";
                            break;
                        case "4":
                            label = "36-40";
                            break;
                        case "5":
                            label = "41-50";
                            break;
                        case "6":
                            label = "51-60";
                            break;
                        case "7":
                            label = "60以上";
                            break;
                        default:
                            label = "";
                    }

                    collection.add(label);
                }

                List labels = (List) collection;
                // A user whose sex is "男" gets one ending word, and anyone else, including null,
                // gets the other.
                tv_conditions.setText("我想找" + CollectionsKt.joinToString(labels, "或", "", "", -1, "...", null) + '岁' + (Intrinsics.areEqual(userInfo.getSex(), "男") ? "女士" : "男士"));
            }

            // The inner layout click only flips the check box, which in turn fires the checked
            // listener set above.
            ViewExtKt.setTriggerClickListener(layoutItember, new CheckBoxToggler(chkCollection));
            Intrinsics.checkNotNullExpressionValue(mHeadImageView, "headImageView");
            ImageLoaderKt.loadUserImage(mHeadImageView, userInfo.getHeadPortrait(), true);
            holder.setText(R.id.tv_user_name, userInfo.getNickName());
            if (Intrinsics.areEqual(userInfo.getSex(), "男")) {
                if (tv_user_age != null) {
                    tv_user_age.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.icon_home_male_red),
                            null, null, null
                    );
                }
            } else {
                if (tv_user_age != null) {
                    tv_user_age.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.icon_famale_red),
                            null, null, null
                    );
                }
            }
            if (tv_user_age != null) {
                tv_user_age.setText(String.valueOf(userInfo.getAge()));
            }
            holder.setText(R.id.tv_user_location, userInfo.getNowCity());
            // Each missing profile field falls back to the same placeholder, so both detail lines
            // keep their separators.
            String bornCity = userInfo.getBornCity() == null ? "未填" : userInfo.getBornCity();
            String education = userInfo.getEducation() == null ? "未填" : userInfo.getEducation();
            String maritalStatus = userInfo.getMaritalStatus() == null ? "未填" : userInfo.getMaritalStatus();
            // Two flags give four combinations: house and car, car only, house only, neither.
            String houseAndCar = userInfo.isIsaCar() ? (userInfo.isRealEstate() ? "有房有车" : "无房有车") : (userInfo.isRealEstate() ? "有房无车" : "无房无车");

            // The "cm" suffix is added only when a height is present.
            String height = userInfo.getStature() == null ? "未填" : userInfo.getStature() + "cm";
            String hobby = userInfo.getHobby() == null ? "未填" : userInfo.getHobby();
            String disposition = userInfo.getDisposition() == null ? "未填" : userInfo.getDisposition();
            holder.setText(R.id.tv_seacher_1, bornCity + "      " + education + "      " + maritalStatus);
            holder.setText(R.id.tv_seacher_2, houseAndCar + "    " + height + "    " + hobby + "    " + disposition);
            // A non-empty rate is parsed as an integer, so "85" sets progress 85. Text that is not
            // a plain integer throws NumberFormatException. Otherwise the bar and label reset to
            // 0, so no value stays from a recycled row.
            if (CommonUtil.isNotEmpty(userInfo.getMatchRate())) {
                // The animated setProgress(int, boolean) exists only from API 24 (N). Older
                // devices set the value directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String matchRate = userInfo.getMatchRate();
                    Intrinsics.checkNotNullExpressionValue(matchRate, "matchRate");
                    progressBar.setProgress(Integer.parseInt(matchRate), true);
                } else {
                    String matchRate = userInfo.getMatchRate();
                    Intrinsics.checkNotNullExpressionValue(matchRate, "matchRate");
                    progressBar.setProgress(Integer.parseInt(matchRate));
                }
                holder.setText(R.id.tv_percentage, userInfo.getMatchRate() + "%");
            } else {
                progressBar.setProgress(0);
                holder.setText(R.id.tv_percentage, "0%");
            }

            // In selection mode the three match-rate views are shown. Otherwise each is
            // null-checked and set INVISIBLE, which keeps its layout space.
            if (this.selectionMode) {
                holder.setVisible(R.id.tv_ppd, true);
                holder.setVisible(R.id.progress_bar, true);
                holder.setVisible(R.id.tv_percentage, true);
            } else {
                TextView tv_ppd = (TextView) holder.getView(R.id.tv_ppd);
                if (tv_ppd != null) {
                    tv_ppd.setVisibility(View.INVISIBLE);
                }
                progressBar = (ProgressBar) holder.getView(R.id.progress_bar);
                if (progressBar != null) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
                TextView tv_percentage = (TextView) holder.getView(R.id.tv_percentage);
                if (tv_percentage != null) {
                    tv_percentage.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Passes the context, row layout id and data list straight to the base adapter.
     */
    public UserCardAdapter(Context context, int layoutId, List<UserInfo> datas) {
        super(context, layoutId, datas);
    }
}
