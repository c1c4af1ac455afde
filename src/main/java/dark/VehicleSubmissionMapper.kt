package dark

/** Create view data from an entity. */
fun toSubmission(entity: VehicleSubmissionEntity): VehicleSubmission {
  return VehicleSubmission(
      /* submissionId = */ entity.submissionId,
      /* make = */ entity.make,
      /* model = */ entity.model,
      /* plateNumber = */ entity.plateNumber.uppercase(LocaleManager.INSTANCE.loadLocale()),
      /* capacity = */ entity.capacity,
      /* color = */ entity.color?.normalizeString(),
      /* status = */ SubmissionStatus.values().firstOrNull { e -> e.code == entity.submissionStatus }!!,
      /* isDefault = */ entity.isSelected,
      /* rejectReasons = */ entity.rejectReasons,
  )
}

/** A colour as the driver typed it, trimmed and capitalised: " silver " gives "Silver". */
private fun String.normalizeString(): String =
    trim().lowercase(LocaleManager.INSTANCE.loadLocale()).replaceFirstChar { it.titlecase(LocaleManager.INSTANCE.loadLocale()) }

/** Create view data from a list of entities. */
fun toSortedSubmissions(submissionsEntity: SubmissionsEntity): List<VehicleSubmission> {
  // Comparator for vehicle submission: default first, then by status.
  val comparator =
      Comparator<VehicleSubmission> { a, b ->
        when {
          a.isDefault && !b.isDefault -> -1
          b.isDefault && !a.isDefault -> 1
          else -> a.status.compareTo(b.status)
        }
      }
  return submissionsEntity.data.submissionEntities
      .asSequence()
      .map(::toSubmission)
      .sortedWith(comparator)
      .toList()
}
