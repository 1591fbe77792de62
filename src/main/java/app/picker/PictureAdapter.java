/*
 * Feeds a RecyclerView of picture previews laid out four to a row, ending in one footer row of
 * store, share and rate buttons. The constructor loads preferences and parses a stored JSON id
 * array with Gson. Binding a picture row calls loadPicture once per card, which sets the preview
 * image and attaches a PictureClickListener whose taps reach startColoring, either directly or
 * after an interstitial ad. The footer wires store links through bindStoreLink and its share and
 * rate buttons through ButtonClickListener. showRateDialog chains three dialogs whose listeners
 * call back into openStorePage and sendEmail.
 */
package app.picker;

import app.main.ResourceIds;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.obvimex.dinocoloring.ColoringActivity;
import com.obvimex.dinocoloring.R;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Never assigned, so it keeps the int default 0, which differs from footerViewType 1 and lets
     * getItemViewType and onCreateViewHolder tell the two row kinds apart.
     */
    public int fourPicturesViewType;
    public final int footerViewType;

    public Context context;
    public SharedPreferences prefs;
    /**
     * Picks the click mode in loadPicture: true opens pictures directly, false shows an ad first
     * when one is loaded.
     */
    public boolean unlocked;
    /**
     * Shared with PictureClickListener and AdClosedCallback, which check, show and reload this
     * same ad.
     */
    public final InterstitialAd interstitialAd;
    /**
     * Display order of picture ids; row p shows entries 4p to 4p+3, so its 60 entries fill the 15
     * picture rows that getItemCount allows before the footer.
     */
    public final List<Integer> pictureIds;

    public PictureAdapter(Context context, InterstitialAd interstitialAd, RewardedAd rewardedAd, boolean unlocked) {
        this.context = context;
        this.interstitialAd = interstitialAd;
        this.unlocked = unlocked;
        footerViewType = 1;

        // The file name comes from a string resource; MODE_PRIVATE keeps it readable only by this
        // app.
        SharedPreferences sharedPref = context.getSharedPreferences(
                context.getString(R.string.preference_file_key), Context.MODE_PRIVATE);
        prefs = sharedPref;
        this.pictureIds = Arrays.asList(41, 31, 2, 3, 4, 32, 5, 45, 6, 7, 33, 8, 9, 10, 34, 46, 11, 12, 13, 35, 14, 15, 16, 47, 36, 17, 18, 19, 37, 20, 21, 48, 22, 38, 23, 24, 25, 39, 26, 27, 28, 40, 29, 30, 1, 44, 42, 43, 50, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61);
        Arrays.asList(31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 44);
        new ArrayList<Integer>();
        String pref_name = "unlocked_pictures";
        // When the key is absent, the default "[]" parses to an empty array.
        String json = sharedPref.getString(pref_name, "[]");
        Gson gson = new Gson();
        // Integer[] is the target type handed to Gson's adapter lookup below.
        Class<?> arrayClass = new Integer[0].getClass();

        // Parses the stored JSON array of unlocked picture ids
        Object parsed;
        if (json == null) {
            parsed = null;
        } else {
            JsonReader jsonReader = gson.newJsonReader(new StringReader(json));
            boolean isEmpty = true;
            boolean oldLenient = jsonReader.isLenient();
            // Leniency is switched on only for the read; the finally block restores the reader's
            // previous setting even when parsing throws.
            jsonReader.setLenient(true);
            try {
                // peek succeeding marks the input non-empty, so a later EOFException means
                // truncated JSON and is rethrown, while an EOFException from peek itself means an
                // empty document and yields null.
                jsonReader.peek();
                isEmpty = false;
                parsed = gson.getAdapter(TypeToken.get(arrayClass)).read(jsonReader);
            } catch (EOFException e) {
                // an empty document reads as null
                if (!isEmpty) {
                    throw new JsonSyntaxException(e);
                }
                parsed = null;
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
                AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + e.getMessage());
                error.initCause(e);
                throw error;
            } finally {
                jsonReader.setLenient(oldLenient);
            }
            // After a successful read, anything but end of document fails the constructor: a
            // malformed tail as JsonSyntaxException, other trailing input as JsonIOException.
            if (parsed != null) {
                try {
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
        }
        // arrayClass is Integer[].class, so no primitive case matches and the cast below checks
        // that parsed really is an Integer[].
        Class<?> wrappedClass = arrayClass == int.class ? Integer.class
                : arrayClass == float.class ? Float.class
                : arrayClass == byte.class ? Byte.class
                : arrayClass == double.class ? Double.class
                : arrayClass == long.class ? Long.class
                : arrayClass == char.class ? Character.class
                : arrayClass == boolean.class ? Boolean.class
                : arrayClass == short.class ? Short.class
                : arrayClass == void.class ? Void.class : arrayClass;
        Integer[] unlockedPictured = (Integer[]) wrappedClass.cast(parsed);
        new ArrayList<Integer>(Arrays.asList(unlockedPictured));
    }

    /**
     * Shows one picture card and wires its tap. pictureId is a picture id, not a list position.
     */
    public final void loadPicture(final View view, int pictureId) {
        ImageView imageView = view.findViewById(ResourceIds.picture);
        // The drawable name is built from the id, so id 41 looks up dino_preview41; getIdentifier
        // returns 0 when no such drawable exists.
        String imageID = "dino_preview" + pictureId;
        Resources resources = context.getResources();
        imageView.setImageResource(resources.getIdentifier(imageID, "drawable", context.getPackageName()));
        ContextWrapper cw = new ContextWrapper(context.getApplicationContext());
        // getDir returns the app-private bitmaps directory, creating it if needed; a saved PNG
        // there overrides the bundled preview.
        File directory = cw.getDir("bitmaps", Context.MODE_PRIVATE);
        File f = new File(directory, "dino_preview" + pictureId + ".png");
        if (f.exists()) {
            // try-with-resources closes the stream; on an IOException the trace is printed and the
            // drawable preview set above stays.
            try (FileInputStream fis = new FileInputStream(f)) {
                imageView.setImageBitmap(BitmapFactory.decodeStream(fis));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Mode 0 starts coloring at once; mode 1 routes the tap through the interstitial ad. The
        // lock icon is hidden on both branches.
        if (unlocked) {
            ImageView lockView = view.findViewById(ResourceIds.lock);
            lockView.setVisibility(View.GONE);
            imageView.setOnClickListener(new PictureClickListener(0, pictureId, this));
        } else {
            ImageView lockView = view.findViewById(ResourceIds.lock);
            lockView.setVisibility(View.GONE);
            imageView.setOnClickListener(new PictureClickListener(1, pictureId, this));
        }
    }

    /**
     * viewType comes from getItemViewType: 0 inflates a row of four cards, anything else inflates
     * the footer layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater inflater;
        View view;
        if (viewType == fourPicturesViewType) {
            inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.four_pictures_item, parent, false);
            viewHolder = new FourPicturesViewHolder(view);
        } else {
            inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.share_item, parent, false);
            viewHolder = new ShareViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Picture rows read four consecutive ids, so position 2 reads indices 8 to 11, which are ids
     * 6, 7, 33 and 8. The footer binds five store links by suffix, then share (mode 0) and rate
     * (mode 1).
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == fourPicturesViewType) {
            View itemView = holder.itemView;
            View cardView = itemView.findViewById(ResourceIds.first_card_view);
            this.loadPicture(cardView, this.pictureIds.get(position * 4));
            cardView = itemView.findViewById(ResourceIds.second_card_view);
            this.loadPicture(cardView, this.pictureIds.get(position * 4 + 1));
            cardView = itemView.findViewById(ResourceIds.third_card_view);
            this.loadPicture(cardView, this.pictureIds.get(position * 4 + 2));
            cardView = itemView.findViewById(ResourceIds.forth_card_view);
            this.loadPicture(cardView, this.pictureIds.get(position * 4 + 3));
        } else {
            View itemView = holder.itemView;
            ImageView storeButton = itemView.findViewById(ResourceIds.pony_button);
            this.bindStoreLink(storeButton, "ponycoloring");
            storeButton = itemView.findViewById(ResourceIds.kawaii_button);
            this.bindStoreLink(storeButton, "kawaiicoloring");
            storeButton = itemView.findViewById(ResourceIds.space_button);
            this.bindStoreLink(storeButton, "spacecoloring");
            storeButton = itemView.findViewById(ResourceIds.candy_button);
            this.bindStoreLink(storeButton, "candycoloring");
            storeButton = itemView.findViewById(ResourceIds.pattern_button);
            this.bindStoreLink(storeButton, "patterncoloring");
            Button button = itemView.findViewById(ResourceIds.share_button);
            button.setOnClickListener(new ButtonClickListener(0, this));
            button = itemView.findViewById(ResourceIds.rate_button);
            button.setOnClickListener(new ButtonClickListener(1, this));
        }
    }

    /**
     * Fixed at 15 picture rows plus the footer; raising it without adding four ids per row makes
     * pictureIds.get throw IndexOutOfBoundsException.
     */
    @Override
    public int getItemCount() {
        return 16;
    }

    /**
     * Only the last position is the footer: with 16 items, position 15 gets type 1 and positions 0
     * to 14 get type 0.
     */
    @Override
    public int getItemViewType(int position) {
        return position == this.getItemCount() - 1 ? footerViewType : fourPicturesViewType;
    }

    /**
     * Tries the market scheme first; if no installed app handles it, ActivityNotFoundException
     * triggers the web store page instead.
     */
    public final void openStorePage() {
        Intent intent;
        try {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.dinocoloring"));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.dinocoloring"));
            context.startActivity(intent);
        }
    }

    /**
     * ACTION_SENDTO with a mailto URI restricts the chooser to apps that send email; the subject
     * comes from a string resource.
     */
    public final void sendEmail() {
        Uri mailUri = Uri.fromParts("mailto", "feedback@app.example", null);
        Intent intent = new Intent(Intent.ACTION_SENDTO, mailUri);
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.email_subject_remarks));
        String chooserTitle = context.getString(R.string.send_emaol_chooser);
        context.startActivity(Intent.createChooser(intent, chooserTitle));
    }

    /**
     * Plain-text share of title and text from string resources, offered through a system chooser.
     */
    public final void shareApp() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TITLE, context.getString(R.string.share_title));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text));
        Intent chooser = Intent.createChooser(sharingIntent, context.getString(R.string.share_chooser_title));
        context.startActivity(chooser);
    }

    /**
     * ColoringActivity receives the picture id, not a list position, under the extra key "number".
     */
    public final void startColoring(int pictureId) {
        Intent intent = new Intent(context, ColoringActivity.class);
        intent.putExtra("number", pictureId);
        context.startActivity(intent);
    }

    /**
     * The rate and email dialogs are built first because the third dialog's listeners need them at
     * construction; only the third is shown, and its Yes shows the rate dialog while its No shows
     * the email dialog.
     */
    public final void showRateDialog() {
        AlertDialog.Builder firstBuilder = new AlertDialog.Builder(context);
        firstBuilder.setMessage(context.getString(R.string.rate_app_answer));
        firstBuilder.setPositiveButton(context.getString(R.string.rate), new RateAppListener(this));
        firstBuilder.setNegativeButton(context.getString(R.string.cancel), EmptyClickListener.INSTANCE);
        AlertDialog firstAlertDialog = firstBuilder.create();
        AlertDialog.Builder secondBuilder = new AlertDialog.Builder(context);
        secondBuilder.setMessage(context.getString(R.string.send_remarks_email));
        secondBuilder.setPositiveButton(context.getString(R.string.send), new SendRemarksListener(this));
        secondBuilder.setNegativeButton(context.getString(R.string.cancel), NoopClickListener.INSTANCE);
        AlertDialog secondAlertDialog = secondBuilder.create();
        AlertDialog.Builder thirdBuilder = new AlertDialog.Builder(context);
        thirdBuilder.setMessage(context.getString(R.string.do_you_like_app));
        thirdBuilder.setPositiveButton(context.getString(R.string.yes), new ShowRateDialogListener(this, firstAlertDialog, secondAlertDialog));
        thirdBuilder.setNegativeButton(context.getString(R.string.no), new ShowFeedbackDialogListener(this, firstAlertDialog, secondAlertDialog));
        AlertDialog dialog = thirdBuilder.create();
        dialog.show();
    }

    /**
     * kind becomes the package suffix, so "ponycoloring" opens the page for
     * com.example.ponycoloring, using the same market-then-web fallback as openStorePage.
     */
    public final void bindStoreLink(ImageView view, final String kind) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Intent intent;
                try {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example." + kind));
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example." + kind));
                    context.startActivity(intent);
                }

            }
        });
    }

    /**
     * Plain holders; binding looks up child views by id on every bind instead of caching them.
     */
    public static final class FourPicturesViewHolder extends RecyclerView.ViewHolder {
        public FourPicturesViewHolder(View view) {
            super(view);
        }
    }

    public static final class ShareViewHolder extends RecyclerView.ViewHolder {
        public ShareViewHolder(View view) {
            super(view);
        }
    }
}
