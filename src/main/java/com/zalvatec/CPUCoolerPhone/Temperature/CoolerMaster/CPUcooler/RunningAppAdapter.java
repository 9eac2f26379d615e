/*
 * Binds MainActivity.processInfoList, the static list ProcessScanTask fills, to rows of
 * R.layout.running_item. Each row shows the label, formatted memory size, icon, a checkbox from
 * isChecked, and one to five bars for the app's share of total memory. Rows are recycled through a
 * ViewHolder kept in the view's tag. The adapter holds no copy of the list, so changes show once
 * the list view is refreshed with notifyDataSetChanged.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class RunningAppAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;

    RunningAppAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    // Total memory in MB read from /proc/meminfo, or -1 on failure
    public long getTotalMemory() {
        long totalMemory = -1L;
        try {
            FileReader fileReader = new FileReader("/proc/meminfo");
            BufferedReader reader = new BufferedReader(fileReader, 8192);
            // Only the first line is read, expected as MemTotal followed by a number in kB;
            // splitting on whitespace puts that number at index 1.
            String[] parts = reader.readLine().split("\\s+");
            // kB to MB by integer division: 3891164 kB gives 3799 MB.
            int megabytes = Integer.parseInt(parts[1]) / 1024;
            reader.close();
            totalMemory = megabytes;
        } catch (IOException e) {
        }
        return totalMemory;
    }

    @Override
    public int getCount() {
        // Reads the shared static list at call time, so the row count is whatever the list holds
        // when the list view asks.
        return MainActivity.processInfoList.size();
    }

    @Override
    public Object getItem(int position) {
        return this.getAppAt(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0L;
    }

    public RunningAppItem getAppAt(int position) {
        return (RunningAppItem)MainActivity.processInfoList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row inflates the layout and looks up its views; a recycled row gets them back
        // from its tag.
        if (convertView == null) {
            LayoutInflater layoutInflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the root's layout_ attributes from the XML are not applied.
            convertView = layoutInflater.inflate(R.layout.running_item, null);
            holder = new ViewHolder(this);
            holder.titleView = (TextView)convertView.findViewById(R.id.textView5);
            holder.sizeView = (TextView)convertView.findViewById(R.id.appSize);
            holder.iconView = (ImageView)convertView.findViewById(R.id.imageView2);
            holder.progressBar1 = (ImageView)convertView.findViewById(R.id.prog1);
            holder.progressBar2 = (ImageView)convertView.findViewById(R.id.prog2);
            holder.progressBar3 = (ImageView)convertView.findViewById(R.id.prog3);
            holder.progressBar4 = (ImageView)convertView.findViewById(R.id.prog4);
            holder.progressBar5 = (ImageView)convertView.findViewById(R.id.prog5);
            holder.checkBox = (CheckBox)convertView.findViewById(R.id.checkBox);
            holder.titleView.setTypeface(AppAnaylatics.defaultTypeface);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        holder.titleView.setText(getAppAt(position).getLabel());
        holder.sizeView.setText(DeviceUtils.formatSize(getAppAt(position).getMemorySize()));
        holder.iconView.setBackgroundDrawable(getAppAt(position).getIcon());
        int memorySize = getAppAt(position).getMemorySize();
        // /proc/meminfo is reread on every bind. In the percent below, memorySize / 1024 is
        // integer division done first: 51200 gives 50, times 100 gives 5000, and over 3799 gives
        // about 1.32, so four bars. A memorySize under 1024, or a totalMemory of -1, gives zero or
        // a negative value and one bar.
        long totalMemory = this.getTotalMemory();
        // Share of total memory in percent, shown as one to five bars
        float percent = memorySize / 1024 * 100.0F / totalMemory;
        // Bars: up to 0.2 one, up to 0.5 two, up to 1 three, up to 5 four, above that five.
        // View.INVISIBLE keeps the space.
        if (percent <= 0.2) {
            // Every branch sets all five bars, so a recycled row never keeps bars from its
            // previous item. A value of exactly 0.5 still falls in the two-bar branch.
            holder.progressBar1.setVisibility(View.VISIBLE);
            holder.progressBar2.setVisibility(View.INVISIBLE);
            holder.progressBar3.setVisibility(View.INVISIBLE);
            holder.progressBar4.setVisibility(View.INVISIBLE);
            holder.progressBar5.setVisibility(View.INVISIBLE);
        } else if (percent <= 0.5) {
            holder.progressBar1.setVisibility(View.VISIBLE);
            holder.progressBar2.setVisibility(View.VISIBLE);
            holder.progressBar3.setVisibility(View.INVISIBLE);
            holder.progressBar4.setVisibility(View.INVISIBLE);
            holder.progressBar5.setVisibility(View.INVISIBLE);
        } else if (percent <= 1.0F) {
            holder.progressBar1.setVisibility(View.VISIBLE);
            holder.progressBar2.setVisibility(View.VISIBLE);
            holder.progressBar3.setVisibility(View.VISIBLE);
            holder.progressBar4.setVisibility(View.INVISIBLE);
            holder.progressBar5.setVisibility(View.INVISIBLE);
        } else if (percent <= 5.0F) {
            holder.progressBar1.setVisibility(View.VISIBLE);
            holder.progressBar2.setVisibility(View.VISIBLE);
            holder.progressBar3.setVisibility(View.VISIBLE);
            holder.progressBar4.setVisibility(View.VISIBLE);
            holder.progressBar5.setVisibility(View.INVISIBLE);
        } else {
            holder.progressBar1.setVisibility(View.VISIBLE);
            holder.progressBar2.setVisibility(View.VISIBLE);
            holder.progressBar3.setVisibility(View.VISIBLE);
            holder.progressBar4.setVisibility(View.VISIBLE);
            holder.progressBar5.setVisibility(View.VISIBLE);
        }

        // Both states are set explicitly, so a recycled checkbox cannot keep the previous row's
        // state.
        if (getAppAt(position).isChecked()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        holder.titleView.setTypeface(AppAnaylatics.defaultTypeface);
        // sizeView's typeface is set only here, on each bind.
        holder.sizeView.setTypeface(AppAnaylatics.defaultTypeface);
        return convertView;
    }
}
