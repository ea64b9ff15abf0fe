package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rallarex.connections.model.ContactsModel;
import com.rallarex.connections.model.MailListBean;

import app.util.CallUtils;
import app.util.ContactNavigator;

/**
 * Actions for one contact, opened by a long press: call, send a message, open the contact's
 * details. Each row closes the menu after starting its action.
 */
public class ContactMenuDialog extends Dialog {

    private final TextView titleView;
    private ContactsModel contact;

    public ContactMenuDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        titleView = row(context, "", "#272838");
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(titleView);

        TextView call = row(context, "拨打电话", "#272838");
        call.setOnClickListener(v -> {
            dismiss();
            if (contact != null) {
                CallUtils.call(getContext(), contact.getFirst_mobile(), contact.getContact_uuid(), false, contact.isQuickData());
            }
        });
        root.addView(call);

        TextView sms = row(context, "发送短信", "#272838");
        sms.setOnClickListener(v -> {
            dismiss();
            if (contact != null) {
                CallUtils.sendSms(getContext(), contact.getFirst_mobile(), contact.getContact_uuid());
            }
        });
        root.addView(sms);

        TextView detail = row(context, "查看详情", "#272838");
        detail.setOnClickListener(v -> {
            dismiss();
            if (contact != null && !TextUtils.isEmpty(contact.getContact_uuid())) {
                ContactNavigator.openContactDetail(getContext(), contact.getContact_uuid());
            }
        });
        root.addView(detail);

        TextView cancel = row(context, "取消", "#90919C");
        cancel.setOnClickListener(v -> dismiss());
        root.addView(cancel);
        setContentView(root, new ViewGroup.LayoutParams(ConfirmDialog.dp(context, 280), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** The contact the rows act on; its name becomes the menu title. */
    public void setContact(ContactsModel contact) {
        this.contact = contact;
        titleView.setText(contact == null || TextUtils.isEmpty(contact.getName())
                ? contact == null ? "" : contact.getFirst_mobile() : contact.getName());
    }

    /** A row of a lettered list: its contact, or one made from the row's uuid, name and number. */
    public void setContact(MailListBean bean) {
        ContactsModel model = bean == null ? null : bean.getModel();
        if (bean != null && model == null) {
            model = new ContactsModel();
            model.setContact_uuid(bean.getUuid());
            model.setName(bean.getName());
            model.setFirst_mobile(bean.getFirst_mobile());
        }
        setContact(model);
    }

    private static TextView row(Context context, String text, String color) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextSize(16);
        row.setTextColor(Color.parseColor(color));
        row.setGravity(Gravity.CENTER);
        int pad = ConfirmDialog.dp(context, 14);
        row.setPadding(pad, pad, pad, pad);
        return row;
    }
}
