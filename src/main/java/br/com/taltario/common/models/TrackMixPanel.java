package br.com.taltario.common.models;

/**
 * The attributes a Mixpanel event is tracked with: its id, group and action.
 */
public class TrackMixPanel {

    protected String id;
    protected String group;
    protected String action;

    public void setId(String id) {
        this.id = id;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
