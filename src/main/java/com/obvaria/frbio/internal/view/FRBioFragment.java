package com.obvaria.frbio.internal.view;

import androidx.fragment.app.Fragment;

/** The face-recognition screen that FRBioHostActivity hosts; its component injects it. */
public class FRBioFragment extends Fragment {
}
