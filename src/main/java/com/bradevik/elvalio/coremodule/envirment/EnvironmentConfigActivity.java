/*
 * Shows a screen of three rows: a header whose two buttons move every config to one column at
 * once, then one row each for the server address and the mini program version, each with three
 * choice buttons. Each row lights the button that matches what EnvironmentData holds now
 * (selectedOption). A tap writes the choice back (selectOption) and rebinds the whole list, so the
 * highlight follows the stored value. The toolbar picker can set a server outside the three
 * columns, and then that row lights no button.
 */
package com.bradevik.elvalio.coremodule.envirment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.view.base.BltTextView;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.coremodule.http.RetrofitUtil;
import com.bradevik.elvalio.coremodule.util.BaseUrlHelper;

/**
 * 环境配置：服务器地址与小程序版本，各有 正式 / 中间 / 测试 三档；表头一键全部切到正式或测试。
 * The server choice is saved in EnvironmentData and applied to the running Retrofit at once
 * (BaseUrlHelper.changeBaseUrl). The toolbar menu opens BaseUrlHelper's full list (dev servers,
 * a server by IP).
 */
public class EnvironmentConfigActivity extends BaseActivity {

    public SimpleToolbar toolBar;
    public RecyclerView rvConfigs;

    /**
     * Config indices are also adapter positions minus one and the row indices of OPTION_NAMES. The
     * option arrays share one column order, so column i of SERVER_URLS and MINI_PROGRAM_FLAGS is
     * what button i selects.
     */
    private static final int CONFIG_SERVER = 0;
    private static final int CONFIG_MINI_PROGRAM = 1;
    private static final String[] CONFIG_NAMES = {"服务器地址", "小程序版本"};
    private static final String[][] OPTION_NAMES = {{"正式", "预发布", "测试"}, {"正式", "体验", "开发"}};
    private static final String[] SERVER_URLS = {EnvironmentData.PRODUCTION_URL, EnvironmentData.PRE_URL, EnvironmentData.TEST_URL};
    /**
     * Column order here is release, preview, test, so the stored flags read 0, 2, 1: preview is
     * column 1 (体验) and test is column 2 (开发).
     */
    private static final int[] MINI_PROGRAM_FLAGS = {EnvironmentData.MINI_PROGRAM_RELEASE,
            EnvironmentData.MINI_PROGRAM_PREVIEW, EnvironmentData.MINI_PROGRAM_TEST};

    private EnvironmentData environmentData;
    private final ConfigAdapter adapter = new ConfigAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_envirment_config);
        // This must exist before the adapter first binds, because binding calls selectedOption,
        // which reads it.
        environmentData = new EnvironmentData(this);
        StatusBarUtil.setStatusBarForToolbar(this, toolBar);
        toolBar.setCustomTitle("环境配置");
        toolBar.addTextMenu("更多");
        // The picker's callback only rebinds, so the server row re-reads the stored url and lights
        // no button if that url is not in SERVER_URLS.
        toolBar.setMenuClickListener((v, menuId) -> BaseUrlHelper.showEnvPicker(this, newBaseUrl -> adapter.notifyDataSetChanged()));
        rvConfigs.setLayoutManager(new LinearLayoutManager(this));
        rvConfigs.setAdapter(adapter);
    }

    /**
     * The option (0 正式, 1 中间, 2 测试) of a config that is in effect now; -1 when none fits.
     */
    public final int selectedOption(int config) {
        // With nothing stored, getBaseUrl falls back to the production url, so column 0 lights up.
        if (config == CONFIG_SERVER) {
            String baseUrl = environmentData.getBaseUrl();
            for (int i = 0; i < SERVER_URLS.length; i++) {
                if (SERVER_URLS[i].equals(baseUrl)) {
                    return i;
                }
            }
            return -1;
        }
        // A flag that was never stored is derived from the server. After choosing the test url,
        // which contains "apitest", the flag is preview, found at column 1, not 2.
        int flag = environmentData.getWxxcxeFlag();
        for (int i = 0; i < MINI_PROGRAM_FLAGS.length; i++) {
            if (MINI_PROGRAM_FLAGS[i] == flag) {
                return i;
            }
        }
        return -1;
    }

    public final void selectOption(int config, int option) {
        if (config == CONFIG_SERVER) {
            RetrofitUtil.apiHost = SERVER_URLS[option];
            BaseUrlHelper.changeBaseUrl(getApplicationContext(), SERVER_URLS[option], null);
        } else {
            // Storing a flag ends the fallback in getWxxcxeFlag, so later server changes no longer
            // move the mini program row.
            environmentData.setWxxcxeFlag(MINI_PROGRAM_FLAGS[option]);
        }
        // Rebinding every row is what moves the highlight; selectAll triggers this once per
        // config.
        adapter.notifyDataSetChanged();
    }

    public final void selectAll(int option) {
        // The server row is set first, then the mini program row. For option 2 this stores the
        // test url and the flag MINI_PROGRAM_TEST, column 2 in both rows.
        for (int config = 0; config < CONFIG_NAMES.length; config++) {
            selectOption(config, option);
        }
    }

    /**
     * Position 0 is the header, then one row per config.
     */
    public class ConfigAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // Type 0 is used only for the header at position 0; onCreateViewHolder picks the
            // layout from it.
            return position == 0 ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout = viewType == 0 ? R.layout.recycle_item_envirment_config_header : R.layout.recycle_item_envirment_config_child;
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; views are
            // looked up on each bind instead of being cached.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            View view = holder.itemView;
            if (position == 0) {
                ((TextView) view.findViewById(R.id.tv_title)).setText("接口环境");
                view.findViewById(R.id.blt_tv_fast_to_product).setOnClickListener(v -> selectAll(0));
                view.findViewById(R.id.blt_tv_fast_to_test).setOnClickListener(v -> selectAll(2));
                return;
            }
            // This skips the header: position 1 is the server row (config 0) and position 2 the
            // mini program row (config 1).
            final int config = position - 1;
            ((TextView) view.findViewById(R.id.tv_config_name)).setText(CONFIG_NAMES[config]);
            int selected = selectedOption(config);
            BltTextView[] options = {view.findViewById(R.id.blt_tv_product), view.findViewById(R.id.blt_tv_middle),
                    view.findViewById(R.id.blt_tv_test)};
            for (int i = 0; i < options.length; i++) {
                final int option = i;
                options[i].setText(OPTION_NAMES[config][i]);
                // Selection and listeners are set again on each bind, because a recycled view
                // still holds the state of the row it showed before.
                options[i].setSelected(i == selected);
                options[i].setOnClickListener(v -> selectOption(config, option));
            }
            // With getItemCount at 3, only position 2, the last row, hides its divider.
            view.findViewById(R.id.view_divider).setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return CONFIG_NAMES.length + 1;
        }
    }
}
