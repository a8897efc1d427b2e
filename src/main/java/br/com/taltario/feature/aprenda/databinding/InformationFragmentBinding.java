/*
 * Binds the information_fragment layout to typed fields so callers reach its views without
 * repeated lookups. Either inflate overload inflates the layout and hands the new root to bind.
 * bind resolves every child id beneath that root and passes the results to the private
 * constructor, which is reachable only through bind. Each field is final and set once, so a
 * binding reflects the view tree as it stood when bind ran. The root must be a NestedScrollView,
 * and it doubles as contentInformationScroll, so getRoot() and that field return the same object.
 */
package br.com.taltario.feature.aprenda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.taltario.feature.aprenda.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Exposes one public final field per bound view, and all of them are non-null once construction
 * succeeds, because bind throws instead of passing a missing view through.
 */
public final class InformationFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout backgroundAcqua;

  @NonNull
  public final AppCompatImageView backgroundGradient;

  @NonNull
  public final Button btnReadMoreBlog;

  @NonNull
  public final AppCompatButton buttonAccessAcqua;

  @NonNull
  public final ConstraintLayout contentBlog;

  /**
   * Not found by id: bind casts the root itself into this field, so if the layout's root stops
   * being a NestedScrollView, bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView contentInformationScroll;

  @NonNull
  public final LinearLayout contentSocialMedia;

  /**
   * Bound to R.id.content_videos; contentVideos1 below is a different view bound to
   * R.id.contentVideos, so the two must not be swapped when editing.
   */
  @NonNull
  public final ConstraintLayout contentVideos;

  /**
   * Holds the view with id contentVideos, a LinearLayoutCompat distinct from the ConstraintLayout
   * in contentVideos.
   */
  @NonNull
  public final LinearLayoutCompat contentVideos1;

  @NonNull
  public final ConstraintLayout ctlButtonAcqua;

  /**
   * Typed as plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerVideos;

  @NonNull
  public final AppCompatImageView imageLogoAcqua;

  /**
   * Declared as ImageView rather than AppCompatImageView like the other icons, so the assignment
   * in bind accepts any ImageView under this id.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivFacebook;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivInstagram;

  @NonNull
  public final AppCompatImageView ivLinkedin;

  @NonNull
  public final AppCompatImageView ivSpotify;

  @NonNull
  public final AppCompatImageView ivTelegram;

  @NonNull
  public final AppCompatImageView ivYoutube;

  @NonNull
  public final RecyclerView rvBlog;

  @NonNull
  public final LinearLayout seeMoreVideos;

  @NonNull
  public final ShimmerFrameLayout shimmerBlogs;

  @NonNull
  public final ShimmerFrameLayout shimmerButtonAcqua;

  @NonNull
  public final ShimmerFrameLayout shimmerVideos;

  @NonNull
  public final TextView textAcquaText;

  @NonNull
  public final TextView textAcquaTitle;

  @NonNull
  public final TextView titleInfo;

  @NonNull
  public final TextView titleInfoDescription;

  @NonNull
  public final TextView tvBlog;

  @NonNull
  public final TextView tvFollowUs;

  @NonNull
  public final TextView tvSeeMoreVideos;

  @NonNull
  public final TextView tvVideos;

  @NonNull
  public final ViewPager viewPagerVideos;

  /**
   * Only bind calls this, passing the looked-up views in parameter order. Adding a view means
   * adding a field, a parameter, an assignment here, and a lookup plus an argument in bind, all in
   * matching positions.
   */
  private InformationFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout backgroundAcqua, @NonNull AppCompatImageView backgroundGradient,
      @NonNull Button btnReadMoreBlog, @NonNull AppCompatButton buttonAccessAcqua,
      @NonNull ConstraintLayout contentBlog, @NonNull NestedScrollView contentInformationScroll,
      @NonNull LinearLayout contentSocialMedia, @NonNull ConstraintLayout contentVideos,
      @NonNull LinearLayoutCompat contentVideos1, @NonNull ConstraintLayout ctlButtonAcqua,
      @NonNull View divider, @NonNull View dividerVideos,
      @NonNull AppCompatImageView imageLogoAcqua, @NonNull ImageView ivArrow,
      @NonNull AppCompatImageView ivFacebook, @NonNull AppCompatImageView ivInfo,
      @NonNull AppCompatImageView ivInstagram, @NonNull AppCompatImageView ivLinkedin,
      @NonNull AppCompatImageView ivSpotify, @NonNull AppCompatImageView ivTelegram,
      @NonNull AppCompatImageView ivYoutube, @NonNull RecyclerView rvBlog,
      @NonNull LinearLayout seeMoreVideos, @NonNull ShimmerFrameLayout shimmerBlogs,
      @NonNull ShimmerFrameLayout shimmerButtonAcqua, @NonNull ShimmerFrameLayout shimmerVideos,
      @NonNull TextView textAcquaText, @NonNull TextView textAcquaTitle, @NonNull TextView titleInfo,
      @NonNull TextView titleInfoDescription, @NonNull TextView tvBlog,
      @NonNull TextView tvFollowUs, @NonNull TextView tvSeeMoreVideos, @NonNull TextView tvVideos,
      @NonNull ViewPager viewPagerVideos) {
    this.rootView = rootView;
    this.backgroundAcqua = backgroundAcqua;
    this.backgroundGradient = backgroundGradient;
    this.btnReadMoreBlog = btnReadMoreBlog;
    this.buttonAccessAcqua = buttonAccessAcqua;
    this.contentBlog = contentBlog;
    this.contentInformationScroll = contentInformationScroll;
    this.contentSocialMedia = contentSocialMedia;
    this.contentVideos = contentVideos;
    this.contentVideos1 = contentVideos1;
    this.ctlButtonAcqua = ctlButtonAcqua;
    this.divider = divider;
    this.dividerVideos = dividerVideos;
    this.imageLogoAcqua = imageLogoAcqua;
    this.ivArrow = ivArrow;
    this.ivFacebook = ivFacebook;
    this.ivInfo = ivInfo;
    this.ivInstagram = ivInstagram;
    this.ivLinkedin = ivLinkedin;
    this.ivSpotify = ivSpotify;
    this.ivTelegram = ivTelegram;
    this.ivYoutube = ivYoutube;
    this.rvBlog = rvBlog;
    this.seeMoreVideos = seeMoreVideos;
    this.shimmerBlogs = shimmerBlogs;
    this.shimmerButtonAcqua = shimmerButtonAcqua;
    this.shimmerVideos = shimmerVideos;
    this.textAcquaText = textAcquaText;
    this.textAcquaTitle = textAcquaTitle;
    this.titleInfo = titleInfo;
    this.titleInfoDescription = titleInfoDescription;
    this.tvBlog = tvBlog;
    this.tvFollowUs = tvFollowUs;
    this.tvSeeMoreVideos = tvSeeMoreVideos;
    this.tvVideos = tvVideos;
    this.viewPagerVideos = viewPagerVideos;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. With a null parent, LayoutInflater cannot build
   * layout params for the root, so layout_ attributes on the layout's root element are not
   * applied.
   */
  @NonNull
  public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the parent only
    // supplies layout params here and the addView step below stays under this method's control.
    View root = inflater.inflate(R.layout.information_fragment, parent, false);
    // attachToParent true requires a non-null parent; with parent null, this branch throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a lookup fails the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView that contains every id looked up below, or this throws
   * instead of returning.
   */
  @NonNull
  public static InformationFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by name.
    int id;
    // A failed lookup breaks out of this labeled block past the return, leaving id set to the id
    // that failed. Reaching the end of the block normally is impossible, because it ends in
    // return.
    missingId: {
      // Lookups run in field order, and when several ids are missing only the first in this order
      // is reported. For example, if both background_gradient and rv_blog are absent, the message
      // names background_gradient.
      id = R.id.backgroundAcqua;
      ConstraintLayout backgroundAcqua = ViewBindings.findChildViewById(rootView, id);
      if (backgroundAcqua == null) {
        break missingId;
      }

      id = R.id.background_gradient;
      AppCompatImageView backgroundGradient = ViewBindings.findChildViewById(rootView, id);
      if (backgroundGradient == null) {
        break missingId;
      }

      id = R.id.btn_read_more_blog;
      Button btnReadMoreBlog = ViewBindings.findChildViewById(rootView, id);
      if (btnReadMoreBlog == null) {
        break missingId;
      }

      id = R.id.buttonAccessAcqua;
      AppCompatButton buttonAccessAcqua = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccessAcqua == null) {
        break missingId;
      }

      id = R.id.content_blog;
      ConstraintLayout contentBlog = ViewBindings.findChildViewById(rootView, id);
      if (contentBlog == null) {
        break missingId;
      }

      // The root itself, cast rather than searched for. This cast runs after the first five
      // lookups, so a wrong root type shows up as ClassCastException only if those five ids are
      // found; otherwise the missing-view exception comes first.
      NestedScrollView contentInformationScroll = (NestedScrollView) rootView;

      id = R.id.content_social_media;
      LinearLayout contentSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (contentSocialMedia == null) {
        break missingId;
      }

      id = R.id.content_videos;
      ConstraintLayout contentVideos = ViewBindings.findChildViewById(rootView, id);
      if (contentVideos == null) {
        break missingId;
      }

      id = R.id.contentVideos;
      LinearLayoutCompat contentVideos1 = ViewBindings.findChildViewById(rootView, id);
      if (contentVideos1 == null) {
        break missingId;
      }

      id = R.id.ctlButtonAcqua;
      ConstraintLayout ctlButtonAcqua = ViewBindings.findChildViewById(rootView, id);
      if (ctlButtonAcqua == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_videos;
      View dividerVideos = ViewBindings.findChildViewById(rootView, id);
      if (dividerVideos == null) {
        break missingId;
      }

      id = R.id.imageLogoAcqua;
      AppCompatImageView imageLogoAcqua = ViewBindings.findChildViewById(rootView, id);
      if (imageLogoAcqua == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_facebook;
      AppCompatImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_instagram;
      AppCompatImageView ivInstagram = ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.iv_linkedin;
      AppCompatImageView ivLinkedin = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkedin == null) {
        break missingId;
      }

      id = R.id.iv_spotify;
      AppCompatImageView ivSpotify = ViewBindings.findChildViewById(rootView, id);
      if (ivSpotify == null) {
        break missingId;
      }

      id = R.id.iv_telegram;
      AppCompatImageView ivTelegram = ViewBindings.findChildViewById(rootView, id);
      if (ivTelegram == null) {
        break missingId;
      }

      id = R.id.iv_youtube;
      AppCompatImageView ivYoutube = ViewBindings.findChildViewById(rootView, id);
      if (ivYoutube == null) {
        break missingId;
      }

      id = R.id.rv_blog;
      RecyclerView rvBlog = ViewBindings.findChildViewById(rootView, id);
      if (rvBlog == null) {
        break missingId;
      }

      id = R.id.see_more_videos;
      LinearLayout seeMoreVideos = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreVideos == null) {
        break missingId;
      }

      id = R.id.shimmerBlogs;
      ShimmerFrameLayout shimmerBlogs = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBlogs == null) {
        break missingId;
      }

      id = R.id.shimmerButtonAcqua;
      ShimmerFrameLayout shimmerButtonAcqua = ViewBindings.findChildViewById(rootView, id);
      if (shimmerButtonAcqua == null) {
        break missingId;
      }

      id = R.id.shimmerVideos;
      ShimmerFrameLayout shimmerVideos = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVideos == null) {
        break missingId;
      }

      id = R.id.textAcquaText;
      TextView textAcquaText = ViewBindings.findChildViewById(rootView, id);
      if (textAcquaText == null) {
        break missingId;
      }

      id = R.id.textAcquaTitle;
      TextView textAcquaTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAcquaTitle == null) {
        break missingId;
      }

      id = R.id.title_info;
      TextView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      id = R.id.title_info_description;
      TextView titleInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (titleInfoDescription == null) {
        break missingId;
      }

      id = R.id.tv_blog;
      TextView tvBlog = ViewBindings.findChildViewById(rootView, id);
      if (tvBlog == null) {
        break missingId;
      }

      id = R.id.tv_follow_us;
      TextView tvFollowUs = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowUs == null) {
        break missingId;
      }

      id = R.id.tv_see_more_videos;
      TextView tvSeeMoreVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreVideos == null) {
        break missingId;
      }

      id = R.id.tv_videos;
      TextView tvVideos = ViewBindings.findChildViewById(rootView, id);
      if (tvVideos == null) {
        break missingId;
      }

      id = R.id.viewPagerVideos;
      ViewPager viewPagerVideos = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerVideos == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and rootView fills both the
      // root slot and the contentInformationScroll slot.
      return new InformationFragmentBinding((NestedScrollView) rootView, backgroundAcqua,
          backgroundGradient, btnReadMoreBlog, buttonAccessAcqua, contentBlog,
          contentInformationScroll, contentSocialMedia, contentVideos, contentVideos1,
          ctlButtonAcqua, divider, dividerVideos, imageLogoAcqua, ivArrow, ivFacebook, ivInfo,
          ivInstagram, ivLinkedin, ivSpotify, ivTelegram, ivYoutube, rvBlog, seeMoreVideos,
          shimmerBlogs, shimmerButtonAcqua, shimmerVideos, textAcquaText, textAcquaTitle, titleInfo,
          titleInfoDescription, tvBlog, tvFollowUs, tvSeeMoreVideos, tvVideos, viewPagerVideos);
    }
    // Turns the numeric id into its resource name in package:type/entry form. A missing rv_blog,
    // for example, is reported by a name ending in id/rv_blog rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract on bind and on both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
