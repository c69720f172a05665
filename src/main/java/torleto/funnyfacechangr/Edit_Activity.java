/*
 * Lets the user decorate the photo held in Glob.bmp and then pass the result on. onCreate shows
 * that photo in ivimg and wires up the screen's controls. A category strip (sticker) fills a
 * second strip (scrollsubcategory) whose picks are loaded onto photoSorter, a frame strip sets
 * ivframe's image, a flip button mirrors the photo, and a seek bar sets its opacity.
 * onclickhandler switches on the clicked view's id to open or close these panels, using the
 * stickerOpen, frameOpen and subcatOpen flags. On save it copies rlanimal's drawing cache into
 * Glob.bmp before starting Final_Activity, so Glob.bmp is state shared with the screens before and
 * after this one.
 */
package torleto.funnyfacechangr;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager.BadTokenException;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.File;
import java.util.FormatFlagsConversionMismatchException;

public class Edit_Activity extends Activity implements AnimationListener {

	public static final int FLIP_VERTICAL = 1;
	public static final int FLIP_HORIZONTAL = 2;
	Animation in;
	Animation out;
	Animation animBounce;
	Bitmap bitmap1;
	Bitmap mask;
	Animation window_in, window_out;
	int photoframe;
	Bitmap bitframe;
	HorizontalListView sticker, scrollsubcategory;
	HorizontalListView frame;
	Bitmap bitEff, bitface;
	/**
	 * Panel flags: 0 means closed and 1 means open, and each tap flips them. frameOpen is read and
	 * written both by the frame strip case and by the opacity panel case in onclickhandler.
	 */
	int stickerOpen = 0, frameOpen = 0;
	ImageView ivgallery, iv1, iv2, iv3, iv4, iv5, back;

	File mFileTemp;
	Bitmap mBitmap, bitmapframe;

	Button btnflip, bcancel, bdone, brotate, bhome, bback,
			ivroatehome, bnewrotate, broateleft;
	private ImageView mImageView;
	/**
	 * Flipped on every category tap, whichever category was picked.
	 */
	int subcatOpen = 0;
	RelativeLayout rlanimal, rlframe, rlframegallery, rlgallery, rlimgfaces,
			rlghostimg;
	LinearLayout lhorizontal, llopacity;
	PhotoSortrView photoSorter;
	ListView lv1;
	ImageView ivframe, ivghostimage, ivimg, home, ivrotateback, ivdailogback,ivdelete;
	SeekBar sopacity;
	/**
	 * Last opacity applied to ivimg, computed as progress divided by the seek bar's max, so it
	 * lies from 0 to 1.
	 */
	float alpha;
	SubCatAdaptor subcat;
	Bitmap bitmapsubcat, bitSave;
	TextView header;
/**
 * Bound to this activity; onResume and onPause pass the lifecycle on to it.
 */
private StartAppAd startAppAd = new StartAppAd(Edit_Activity.this);
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The ad SDK is initialised before the ad object is asked to show or load an ad.
		StartAppSDK.init(this, Glob.acc_key,Glob.app_key, true);
		 startAppAd.showAd();
		    startAppAd.loadAd();		
		// Every findViewById below depends on this layout being set first; before it they would
		// return null.
		setContentView(R.layout.edit_activity);
		header = findViewById(R.id.textheader);
		 Typeface type = Typeface.createFromAsset(getAssets(), "LittleLordFontleroyNF.otf");
        header.setTypeface(type);
        header.setText(Glob.apps_name);
		// /////////////// Find ID's//////////////////////////////////////////////
		sopacity = findViewById(R.id.seekBar1);
		btnflip = findViewById(R.id.btnflip);
		rlanimal = findViewById(R.id.rlanimal);
		photoSorter = findViewById(R.id.photosortr);
		ivimg = findViewById(R.id.ivimg);
		llopacity = findViewById(R.id.ll123);
		ivframe = findViewById(R.id.ivframe);
		iv1 = findViewById(R.id.ivgallery);
		ivdelete=findViewById(R.id.ivdelete);
		iv3 = findViewById(R.id.ivopacity);
		iv4 = findViewById(R.id.ivsave);
		iv5 = findViewById(R.id.ivshare);
		mImageView = findViewById(R.id.image);
		home = findViewById(R.id.home);
		sticker = findViewById(R.id.scrollTraka_dialog);
		frame = findViewById(R.id.scrollfrmae_dialog);
		scrollsubcategory = findViewById(R.id.scrollsubcategory);
		lhorizontal = findViewById(R.id.lhorizontal);
		back = findViewById(R.id.back);
		home = findViewById(R.id.home);
		in = AnimationUtils.loadAnimation(this, R.anim.in);
		out = AnimationUtils.loadAnimation(this, R.anim.out);

		// ==// Set Image//====================================================//
		try {
			// Glob.bmp is set by the screen that started this one; if setting it fails, the screen
			// stays up without the photo.
			ivimg.setImageBitmap(Glob.bmp);
		} catch (OutOfMemoryError e) {
		} catch (NullPointerException e) {
		} catch (BadTokenException e) {
		} catch (ExceptionInInitializerError e) {
			e.printStackTrace();
		} catch (FormatFlagsConversionMismatchException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Clears the activities above Main_Activity, finishes this screen and returns with a
			// slide-down transition.
			back.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent i = new Intent(getApplicationContext(),
							Main_Activity.class);
					i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					Edit_Activity.this.finish();
					startActivity(i);
					overridePendingTransition(R.anim.push_down_in,
							R.anim.push_down_out);
				}
			});
		} catch (Exception e) {
		}
		// Same as back, but returns to Start_Activity.
		home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						Start_Activity.class);
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				Edit_Activity.this.finish();
				startActivity(i);
				overridePendingTransition(R.anim.push_down_in,
						R.anim.push_down_out);
			}
		});
		// A category tap uses its position both to index Glob.imgid and to choose which item array
		// feeds the subcategory strip.
		sticker.setAdapter(new GalleryImageAdapoter(this));
		sticker.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				try {
					// If pos is out of range for Glob.imgid, the ArrayIndexOutOfBoundsException is
					// caught below and nothing else in this handler runs.
					bitEff = BitmapFactory.decodeResource(getResources(),
							Glob.imgid[pos]);

					// Each branch pairs an adapter with one array, and its item listener loads the
					// entry at the same index. For example, pos 2 sets an Adobcrown adapter over
					// Glob.crown, and tapping its fourth item loads Glob.crown[3] onto
					// photoSorter.
					if (pos == 0) {
						
						subcat = new SubCatAdaptor(getApplicationContext(),
								Glob.sub_cat);
						scrollsubcategory.setAdapter(subcat);
						scrollsubcategory
								.setOnItemClickListener(new OnItemClickListener() {

									@Override
									public void onItemClick(
											AdapterView<?> parent, View view,
											int position, long id) {
										try {
											

											// photoSorter is made visible before loading, so the
											// new item shows even if the view was hidden.
											photoSorter.setVisibility(View.VISIBLE);
											photoSorter.loadImages1(Edit_Activity.this, Glob.sub_cat[position]);
										}
										 catch (NullPointerException e) {
										} catch (Exception e) {
										}
									}
								});
					} else if (pos == 1) {
						Galleryadoptergoggle subcat = new Galleryadoptergoggle(
								getApplicationContext(), Glob.goggle);
						scrollsubcategory.setAdapter(subcat);
						scrollsubcategory
								.setOnItemClickListener(new OnItemClickListener() {

									@Override
									public void onItemClick(
											AdapterView<?> parent, View view,
											int position, long id) {
										try {
											

											photoSorter.setVisibility(View.VISIBLE);
											photoSorter.loadImages1(Edit_Activity.this, Glob.goggle[position]);
										}
										 catch (NullPointerException e) {
										} catch (Exception e) {
										}
									}
								});
					} else if (pos == 2) {
						Adobcrown subcat = new Adobcrown(
								getApplicationContext(), Glob.crown);
						scrollsubcategory.setAdapter(subcat);
						scrollsubcategory
								.setOnItemClickListener(new OnItemClickListener() {

									@Override
									public void onItemClick(
											AdapterView<?> parent, View view,
											int position, long id) {
										try {

											photoSorter.setVisibility(View.VISIBLE);
											photoSorter.loadImages1(Edit_Activity.this, Glob.crown[position]);
										}
										 catch (NullPointerException e) {
										} catch (Exception e) {
										}
									}
								});
					} else if (pos == 3) {
						Adomouth subcat = new Adomouth(getApplicationContext(),
								Glob.moustaches);
						scrollsubcategory.setAdapter(subcat);
						scrollsubcategory
								.setOnItemClickListener(new OnItemClickListener() {

									@Override
									public void onItemClick(
											AdapterView<?> parent, View view,
											int position, long id) {
										photoSorter.setVisibility(View.VISIBLE);
										photoSorter.loadImages1(Edit_Activity.this, Glob.moustaches[position]);
					
									}
								});
					} else if (pos == 4) {
						Adopwig subcat = new Adopwig(getApplicationContext(),
								Glob.wig);
						scrollsubcategory.setAdapter(subcat);
						scrollsubcategory
								.setOnItemClickListener(new OnItemClickListener() {

									@Override
									public void onItemClick(
											AdapterView<?> parent, View view,
											int position, long id) {
										photoSorter.setVisibility(View.VISIBLE);
										photoSorter.loadImages1(Edit_Activity.this, Glob.wig[position]);
			
									}
								});
					} else if (pos == 5) {
						Adoptermoustaches subcat = new Adoptermoustaches(
								getApplicationContext(), Glob.mouth);
						scrollsubcategory.setAdapter(subcat);
						scrollsubcategory
								.setOnItemClickListener(new OnItemClickListener() {

									@Override
									public void onItemClick(
											AdapterView<?> parent, View view,
											int position, long id) {
										photoSorter.setVisibility(View.VISIBLE);
										photoSorter.loadImages1(Edit_Activity.this, Glob.mouth[position]);
			
									}
								});
					} else if (pos == 6) {
						Earadop subcat = new Earadop(getApplicationContext(),
								Glob.e);
						scrollsubcategory.setAdapter(subcat);
						scrollsubcategory
								.setOnItemClickListener(new OnItemClickListener() {

									@Override
									public void onItemClick(
											AdapterView<?> parent, View view,
											int position, long id) {
										photoSorter.setVisibility(View.VISIBLE);
										photoSorter.loadImages1(Edit_Activity.this, Glob.e[position]);
			
									}
								});
					} else if (pos == 7) {
						Edoptor_Face subcat = new Edoptor_Face(
								getApplicationContext(), Glob.face);
						scrollsubcategory.setAdapter(subcat);
						scrollsubcategory
								.setOnItemClickListener(new OnItemClickListener() {

									@Override
									public void onItemClick(
											AdapterView<?> parent, View view,
											int position, long id) {
										photoSorter.setVisibility(View.VISIBLE);
										photoSorter.loadImages1(Edit_Activity.this, Glob.face[position]);
			
									}
								});
					}

					// Whichever category is tapped, this toggles the subcategory strip. If
					// category 0 is tapped and then category 1, the second tap still installs the
					// goggle adapter but hides the strip, because subcatOpen is already 1.
					if (subcatOpen == 0) {

						// Opening shows the subcategory strip and hides the category strip, the
						// opacity panel and the frame strip.
						scrollsubcategory.startAnimation(out);

						subcatOpen = 1;

						scrollsubcategory.setVisibility(View.VISIBLE);

						llopacity.setVisibility(View.GONE);
						frame.setVisibility(View.GONE);

						sticker.setVisibility(View.GONE);

					} else {

						subcatOpen = 0;

						scrollsubcategory.startAnimation(in);

						scrollsubcategory.setVisibility(View.INVISIBLE);
						llopacity.setVisibility(View.GONE);
						frame.setVisibility(View.GONE);
					}
				} catch (NullPointerException e) {
					e.printStackTrace();
				}
				catch (ArrayIndexOutOfBoundsException e) {
					e.printStackTrace();
				} catch (NumberFormatException e) {
					e.printStackTrace();
				} catch (IndexOutOfBoundsException e) {
					e.printStackTrace();
				}

			}
		});

		// A frame tap decodes Glob.photoframe[pos] and replaces ivframe's image. Any failure,
		// out-of-memory included, is caught and leaves the previous frame in place.
		frame.setAdapter(new GalleryImageAdapoter1(this));
		frame.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				try {
					bitframe = BitmapFactory.decodeResource(getResources(),
							Glob.photoframe[pos]);
					ivframe.setImageBitmap(bitframe);

			} catch (ArrayIndexOutOfBoundsException e) {
				e.printStackTrace();
				} catch (OutOfMemoryError e) {
					e.printStackTrace();
				} catch (NullPointerException e) {
					e.printStackTrace();
				} catch (BadTokenException e) {
					e.printStackTrace();
				} catch (ExceptionInInitializerError error) {

				} catch (FormatFlagsConversionMismatchException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		// GONE removes the opacity panel from layout, while INVISIBLE hides it but keeps its
		// space.
		if (photoSorter == null) {
			llopacity.setVisibility(View.GONE);
		} else {
			llopacity.setVisibility(View.INVISIBLE);
		}

		btnflip.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// Reads the bitmap currently shown. If the drawable is not a BitmapDrawable,
					// the cast fails and the catch-all below handles it.
					Bitmap bmp = ((BitmapDrawable) ivimg.getDrawable())
							.getBitmap();

					// The flipped image is stored back in Glob.bmp, so the screens that read it
					// see the flipped photo.
					Glob.bmp = flip(bmp, FLIP_HORIZONTAL);

					ivimg.setImageBitmap(flip(bmp, FLIP_HORIZONTAL));
					frame.setVisibility(View.GONE);
					sticker.setVisibility(View.GONE);
					llopacity.setVisibility(View.GONE);
				} catch (OutOfMemoryError e) {
					e.printStackTrace();
				} catch (NullPointerException e) {
					e.printStackTrace();
				} catch (BadTokenException e) {
					e.printStackTrace();
				} catch (ExceptionInInitializerError error) {
					error.printStackTrace();
				} catch (FormatFlagsConversionMismatchException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});

		animBounce = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.bounce_final);
		// The progress ends at 50. The listener is attached only afterwards, so these calls do not
		// change ivimg's alpha; the image keeps its current alpha until the user moves the bar.
		sopacity.setProgress(sopacity.getMax());
		sopacity.setProgress(50);

		sopacity.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@SuppressLint("NewApi")
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				try {
					// The float cast avoids integer division, which would give 0 for any progress
					// below max. For example, a progress of 30 on a max of 100 gives an alpha of
					// 0.3.
					alpha = (float) progress / seekBar.getMax();
					ivimg.setAlpha(alpha);
				} catch (NullPointerException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {

			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {

			}
		});

	}


	
	// -------------------------------------------OnClickHandlers-------------------------------------------------------------//
	public boolean isOnline() {
		// Returns true only when there is an active network and it is connected or connecting.
		// Returns false when there is no active network.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}

	/**
	 * Each case toggles one panel and hides the others. ivgallery and framgallery each reset the
	 * other's flag, so the next tap on that other button opens its panel.
	 */
	public void onclickhandler(View v) {
		switch (v.getId()) {
		
		case R.id.ivgallery:
			frameOpen = 0;
			if (stickerOpen == 0) {
				try {
					sticker.startAnimation(out);
					stickerOpen = 1;

					sticker.setVisibility(View.VISIBLE);
					// In both branches the subcategory strip is left visible; only the category
					// strip is toggled.
					scrollsubcategory.setVisibility(View.VISIBLE);
					sticker.setVisibility(View.VISIBLE);
					llopacity.setVisibility(View.GONE);
					frame.setVisibility(View.GONE);
				} catch (Exception e) {
				}
			} else {
				stickerOpen = 0;
				scrollsubcategory.setVisibility(View.VISIBLE);
				sticker.startAnimation(in);

				sticker.setVisibility(View.INVISIBLE);
				llopacity.setVisibility(View.GONE);
				frame.setVisibility(View.GONE);

			}

			break;
		case R.id.framgallery:
			stickerOpen = 0;

			try {

				if (frameOpen == 0) {

					frame.startAnimation(out);
					frameOpen = 1;

					// The category strip is made visible and then hidden again two lines later, so
					// it ends up gone.
					sticker.setVisibility(View.VISIBLE);
					frame.setVisibility(View.VISIBLE);
					scrollsubcategory.setVisibility(View.GONE);
					sticker.setVisibility(View.GONE);
					llopacity.setVisibility(View.GONE);

				} else {

					frameOpen = 0;
					frame.startAnimation(in);
					frame.setVisibility(View.INVISIBLE);
					scrollsubcategory.setVisibility(View.GONE);
					llopacity.setVisibility(View.GONE);
					sticker.setVisibility(View.GONE);

				}
				break;

			} catch (OutOfMemoryError e) {
			} catch (NullPointerException e) {
			} catch (Exception e) {
			}
			// on failure, falls through to the next case
		case R.id.ivopacity:
			// This case shares frameOpen with the frame strip. If the frame strip was just opened
			// (frameOpen 1), the first tap here takes the closing branch, and the panel only shows
			// on the second tap.
			try {
				stickerOpen = 0;
				if (frameOpen == 0) {
					frameOpen = 1;

					llopacity.startAnimation(out);

					llopacity.setVisibility(View.VISIBLE);
					sticker.setVisibility(View.GONE);

					frame.setVisibility(View.GONE);
					scrollsubcategory.setVisibility(View.GONE);

				} else {

					frameOpen = 0;
					llopacity.startAnimation(in);

					// The panel ends as GONE, so it no longer takes up space in the layout.
					llopacity.setVisibility(View.INVISIBLE);
					llopacity.setVisibility(View.GONE);
					frame.setVisibility(View.GONE);
					sticker.setVisibility(View.GONE);
					scrollsubcategory.setVisibility(View.GONE);
				}
				break;

			} catch (Exception e) {
			}
			// on failure, falls through to the next case
		case R.id.ivremove:
			try {
				// Enabling the drawing cache makes getDrawingCache return a bitmap of rlanimal as
				// it is currently drawn.
				rlanimal.setDrawingCacheEnabled(true);

				Bitmap bmp = rlanimal.getDrawingCache();

				Intent i = new Intent(getApplicationContext(),
						Final_Activity.class);

				// The next screen reads the composed image from Glob.bmp, so it is set before the
				// start. It gets a copy, as the view rewrites its cache and recycles it when torn down.
				Glob.bmp = bmp.copy(bmp.getConfig(), false);

				startActivity(i);
				overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
				break;

			} catch (NullPointerException ex) {

			} catch (OutOfMemoryError error) {

			} catch (NoSuchMethodError error) {

			} catch (ArrayIndexOutOfBoundsException error) {

			} catch (Exception e) {

			}
			// on failure, falls through to the next case
		case R.id.rlanimal:
			// A tap on the photo area hides the opacity panel and then runs the ivdelete case as
			// well.
			llopacity.setVisibility(View.GONE);
			// falls through
		case R.id.ivdelete:
			 try{
			   // Any exception thrown by photoSorter here is ignored.
			   photoSorter.removeImages1();
			   }catch (Exception e) {
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Only FLIP_HORIZONTAL produces a bitmap; any other type, FLIP_VERTICAL included, returns
	 * null. preScale(-1, 1) mirrors the x axis, and createBitmap applies the matrix to the full
	 * source, so a 400x300 input gives a new 400x300 mirrored bitmap with filtering on.
	 */
	public static Bitmap flip(Bitmap src, int type) {
		// create new matrix for transformation
		Matrix matrix = new Matrix();
		Bitmap flippedBitmap = null;
		// if horizonal
		if (type == FLIP_HORIZONTAL) {
			matrix.preScale(-1, 1);
			flippedBitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(),
					src.getHeight(), matrix, true);
		}
		// return transformed image
		return flippedBitmap;
	}

	/**
	 * Needs the mask field set beforehand. The result has the mask's size. The photo is drawn
	 * first, and then the mask is drawn with DST_IN, which keeps the photo's pixels only where the
	 * mask is opaque, scaled by the mask's alpha. The result is shown in the view, stretched to
	 * fit.
	 */
	private Bitmap makeMaskImage(ImageView view, Bitmap photoBitmap) {
		Bitmap result = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas mCanvas = new Canvas(result);
		Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

		mCanvas.drawBitmap(photoBitmap, 0, 0, null);
		mCanvas.drawBitmap(mask, 0, 0, mPaint);
		mPaint.setXfermode(null);
		view.setImageBitmap(result);
		view.setScaleType(ImageView.ScaleType.FIT_XY);
		return result;
	}

	/**
	 * The AnimationListener callbacks are all empty, so finishing, repeating or starting an
	 * animation has no side effect.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	/**
	 * The output takes the source's size, and the effect is scaled to that size without filtering.
	 * The source is drawn at backgroundAlpha and the effect over it at overlayAlpha, both on the
	 * Paint scale of 0 to 255. For example, 255 and 128 give the full photo with the effect at
	 * about half strength.
	 */
	public static Bitmap setEffect(Bitmap sourceBitmap, Bitmap effectsBitmap,
			int backgroundAlpha, int overlayAlpha) {
		int width = sourceBitmap.getWidth();
		int height = sourceBitmap.getHeight();

		Bitmap tempBitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.ARGB_8888);
		Bitmap scaleEffectsBitmap = Bitmap.createScaledBitmap(effectsBitmap, width, height, false);

		Canvas canvas = new Canvas(tempBitmap);
		Paint paintBg = new Paint();
		paintBg.setAlpha(backgroundAlpha);
		canvas.drawBitmap(sourceBitmap, 0, 0, paintBg);

		Paint paintOverlay = new Paint();
		paintOverlay.setAlpha(overlayAlpha);
		canvas.drawBitmap(scaleEffectsBitmap, 0, 0, paintOverlay);
		return tempBitmap;
	}

	  @Override
	  public void onResume() {
	    super.onResume();
	    startAppAd.onResume();
	  }

	  @Override
	  public void onPause() {
	    super.onPause();
	    startAppAd.onPause();
	  }

	  /**
	   * Instead of the default back navigation, returns to Main_Activity the same way as the back
	   * button does.
	   */
	  @Override
	  public void onBackPressed() {

	    try {

	      Intent i = new Intent(Edit_Activity.this, Main_Activity.class);
	      i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	      finish();
	      startActivity(i);
	      overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);

	    } catch (NoSuchMethodError e) {

	    } catch (Exception e) {

	    }

	  }
}
