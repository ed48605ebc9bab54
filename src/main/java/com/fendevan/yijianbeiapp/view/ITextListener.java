package com.fendevan.yijianbeiapp.view;

/**
 * A tapped SpannableText target, given by its tag.
 */
public interface ITextListener {
    void onClickText(String string);
}
