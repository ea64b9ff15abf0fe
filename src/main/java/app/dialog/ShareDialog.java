package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import app.util.AppExecutors;
import app.util.WeChatShare;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rallarex.connections.db.entity.ContactTb;
import com.rallarex.connections.db.tool.DBSelectTool;
import com.rallarex.connections.model.db.ContactMobileModel;
import java.util.List;

/**
 * Share to WeChat: "微信好友" (a chat) or "朋友圈" (Moments), or cancel. The listener decides what
 * is shared.
 */
public class ShareDialog extends Dialog {

    public interface ShareDialogListener {
        void onShareToFriend();

        void onShareToMoments();
    }

    private ShareDialogListener shareListener;

    public ShareDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        root.addView(button(context, "微信好友", pad, () -> {
            if (shareListener != null) {
                shareListener.onShareToFriend();
            } else if (type == 1) {
                shareContact(true);
            }
        }));
        root.addView(button(context, "朋友圈", pad, () -> {
            if (shareListener != null) {
                shareListener.onShareToMoments();
            } else if (type == 1) {
                shareContact(false);
            }
        }));
        root.addView(button(context, "取消", pad, this::dismiss));
        setContentView(root);
    }

    public void setShareListener(ShareDialogListener listener) {
        this.shareListener = listener;
    }

    /** Hears a contact card share (type 1); callers override what they need. */
    public interface OnShareListener {
        default void onShared(boolean toSession) {
        }
    }

    private OnShareListener onShareListener;
    private String contactUuid;
    private int type;

    public void setListener(OnShareListener listener) {
        this.onShareListener = listener;
    }

    /** The contact type 1 shares. */
    public void setContactUuid(String contactUuid) {
        this.contactUuid = contactUuid;
    }

    /** 1: without a share listener, the choices share the contact's card (name, numbers, company) as text. */
    public void setType(int type) {
        this.type = type;
    }

    private void shareContact(final boolean toSession) {
        dismiss();
        final String uuid = contactUuid;
        final Context context = getContext();
        AppExecutors.getInstance().diskIO().execute(() -> {
            ContactTb contact =
                    new DBSelectTool(context).selectContactByUuid(uuid);
            if (contact == null) {
                return;
            }
            StringBuilder card = new StringBuilder("名片：").append(contact.getName());
            List<ContactMobileModel> mobiles = new Gson().fromJson(contact.getMobile(),
                    new TypeToken<List<ContactMobileModel>>() {
                    }.getType());
            if (mobiles != null) {
                for (ContactMobileModel mobile : mobiles) {
                    card.append("\n电话：").append(mobile.getContent());
                }
            }
            if (!TextUtils.isEmpty(contact.getCompany())) {
                card.append("\n公司：").append(contact.getCompany());
            }
            new Handler(Looper.getMainLooper()).post(() -> {
                WeChatShare.shareTextToWeChat(context, toSession, card.toString());
                if (onShareListener != null) {
                    onShareListener.onShared(toSession);
                }
            });
        });
    }

    /** The image preview's choices: a chat, Moments, or saving the image. */
    public interface OnChooseItemClickListener {
        void onShareToFriend();

        void onShareToMoments();

        void onSaveImage();
    }

    /** Shares through the listener (closing first) and adds "保存图片" above 取消. */
    public void setOnChooseItemClickListener(final OnChooseItemClickListener listener) {
        setShareListener(new ShareDialogListener() {
            @Override
            public void onShareToFriend() {
                dismiss();
                listener.onShareToFriend();
            }

            @Override
            public void onShareToMoments() {
                dismiss();
                listener.onShareToMoments();
            }
        });
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
        root.addView(button(getContext(), "保存图片", pad, () -> {
            dismiss();
            listener.onSaveImage();
        }), root.getChildCount() - 1);
    }

    static TextView button(Context context, String text, int pad, Runnable action) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextSize(16);
        button.setGravity(Gravity.CENTER);
        button.setPadding(pad, pad, pad, pad);
        button.setOnClickListener(v -> action.run());
        button.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return button;
    }
}
