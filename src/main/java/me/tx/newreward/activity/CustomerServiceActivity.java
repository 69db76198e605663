/*
 * Builds the customer-service screen by hand. Any restriction text from the intent is written
 * first. Then one request fetches the service groups, and each group becomes a row whose click
 * opens ChatActivity with that group's user id and name. Managers get two tool rows after the
 * groups. Every row goes through row(), which wraps a name, a button label and a click action in a
 * new CustomerServiceViewModel.
 */
package me.tx.newreward.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import me.tx.newreward.R;
import me.tx.newreward.app.AppRepositories;
import me.tx.newreward.entity.CustomerServiceEntity;
import me.tx.newreward.entity.LoginEntity;

import unnamed.BindingAction;
import unnamed.CustomerServiceViewModel;
import unnamed.DetailBinding;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.ToastUtils;

/** Customer service: the service groups from the server (a group's row opens the chat with its service account); for a restricted account (extra "entity") its reason and release time. */
public class CustomerServiceActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        findViewById(R.id.web_back).setOnClickListener(v -> finish());
        LoginEntity entity = getIntent().getParcelableExtra("entity");
        // Without a LoginEntity extra the content text stays as the layout has it. A null or empty
        // release time shows the never-released text; otherwise the time string is passed through
        // ResourceUtils.getString.
        if (entity != null) ((TextView) findViewById(R.id.content)).setText("账号受限原因:" + entity.getForbiddenRes()
                + "\n解封时间:" + (entity.getRelieveTime() == null || entity.getRelieveTime().isEmpty() ? "永不解封" : unnamed.ResourceUtils.getString(entity.getRelieveTime())));
        LinearLayout groups = findViewById(R.id.service_groups);
        AppRepositories.provideDemoRepository().GetCustomerServices().compose(RxUtils.schedulersTransformer()).subscribe(bean -> {
            // Any state code other than 200 stops here after a toast, so no rows are added, not
            // even the manager tools.
            if (bean.getStateCode() != 200) {
                ToastUtils.errorShort(bean.getErrorMessage());
                return;
            }
            // Each group's user id and name are captured in its own click lambda, and rows are
            // appended in the order the server returns them.
            for (CustomerServiceEntity group : bean.getInnerData()) row(groups, group.getGroupName(), "在线", () -> startActivity(new Intent(this, ChatActivity.class)
                    .putExtra("chatId", group.getUserId()).putExtra("chatName", group.getGroupName())));
            LoginEntity user = AppRepositories.provideDemoRepository().getUser();
            // The user is read from the repository when the reply arrives; with a null user no
            // tool rows are added.
            if (user != null && user.isManger()) {
                row(groups, "冻结用户查询", "查询", () -> startActivity(new Intent(this, FindUserFrozenActivity.class)));
                row(groups, "封禁用户", "封禁", () -> startActivity(new Intent(this, BanUserActivity.class)));
            }
        }, e -> ToastUtils.errorShort("网络异常，请稍后重试"));
    }

    /** One row (item_customer_service): icon, name, and a button; managers also get their tools here. */
    private void row(LinearLayout groups, String name, String button, BindingAction click) {
        CustomerServiceEntity entity = new CustomerServiceEntity();
        entity.setGroupName(name);
        // Inflating with attachToParent set to true appends the row to groups at once, so the
        // order of row() calls sets the order on screen.
        DetailBinding row = DetailBinding.inflate(getLayoutInflater(), groups, true);
        row.setViewModel(new CustomerServiceViewModel(entity, getDrawable(android.R.drawable.sym_action_chat), button, click));
        // Applies the bindings now, so the row shows its values without waiting for the next
        // frame.
        row.executePendingBindings();
    }
}
