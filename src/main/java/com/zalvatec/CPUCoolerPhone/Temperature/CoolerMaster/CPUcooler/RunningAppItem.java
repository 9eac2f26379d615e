/*
 * Mutable record for one scanned app: ProcessScanTask fills label, process name, pid, icon and
 * checked, and RunningAppAdapter reads them to draw a row. Fields start as null, 0 or false until
 * set, and each setter only assigns its argument.
 */
package com.zalvatec.CPUCoolerPhone.Temperature.CoolerMaster.CPUcooler;

import android.graphics.drawable.Drawable;

public class RunningAppItem {
    private CharSequence label;
    private String processName;
    private Drawable icon;
    private boolean checked;
    /**
     * Holds a process id, a uid when the service's pid was 0, or a task id, depending on the scan
     * path.
     */
    private int pid;
    private int memorySize;

    public void setLabel(CharSequence label) {
        this.label = label;
    }

    public CharSequence getLabel() {
        return this.label;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public Drawable getIcon() {
        return this.icon;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public String getProcessName() {
        return this.processName;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getPid() {
        return this.pid;
    }

    public void setMemorySize(int memorySize) {
        this.memorySize = memorySize;
    }

    public int getMemorySize() {
        return this.memorySize;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return this.checked;
    }

}
