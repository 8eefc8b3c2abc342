/* Stand-in for DanmakuFlameMaster (not served): the danmaku view as its users hold it. */
package master.flame.danmaku.controller;

public interface IDanmakuView {

    void setVisibility(int visibility);
}
