// Small replacement for the arcanelux AnimationMenu library, which can't be had here.
package arcanelux.animationmenu;

public interface AnimationMenuOnClickListener {

    void onMainBtnClick(AnimationMenu menu);

    /** subBtnIndex is the sub-button's place in the order of addSubBtn, from 0. */
    void onSubBtnClick(AnimationMenu menu, int subBtnIndex);
}
